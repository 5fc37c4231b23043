/*
 * Binds the view_article_tag layout, a single tag TextView under a RelativeLayout root. inflate
 * creates the tree, and bind finds tv_tag before building the holder. If tv_tag is missing, bind
 * throws instead of returning.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sky.sea.cashzine.R;

public final class ViewArticleTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTag;

    private ViewArticleTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArticleTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching happens below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_article_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArticleTagBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the ID that is reported.
        int id;
        // tv_tag is the only required child, so a break here always reports that ID.
        missingId: {
            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point; another root type throws a
            // ClassCastException.
            return new ViewArticleTagBinding((RelativeLayout) rootView, tvTag);
        }
        // The ID becomes a resource name, so the error identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
