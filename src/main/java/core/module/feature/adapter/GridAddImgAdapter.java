/*
 * Backs a picture grid with a list of paths that the caller owns. getCount adds one trailing add
 * cell while the list holds fewer than max paths, and getView fills picture cells from the paths
 * and shows the add icon in that extra cell. Delete taps report the cell's position to the
 * listener. This class never edits paths, so changing the list and refreshing the grid are left to
 * the listener.
 */
package core.module.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;

import java.util.List;

import app.image.ImageLoader;

/**
 * The chosen pictures of a post, each with a delete mark, and after them an "add" cell while fewer
 * than max are chosen.
 */
public class GridAddImgAdapter extends BaseAdapter {
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    private final Context context;
    /**
     * Read on every call rather than copied, so the caller's edits show once the adapter is told
     * to refresh.
     */
    private final List<String> paths;
    private final int max;
    private OnItemDeleteListener deleteListener;

    public GridAddImgAdapter(Context context, List<String> paths, int max) {
        this.context = context;
        this.paths = paths;
        this.max = max;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        // With max 9, 3 paths give 4 cells, the last being the add cell. 9 paths give 9 cells and
        // no add cell.
        return paths.size() < max ? paths.size() + 1 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path, so it yields null.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled, so each branch below sets the picture and both the visibility and
        // the listener of the delete mark.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ImageView picture = view.findViewById(R.id.pic_iv);
        ImageView delete = view.findViewById(R.id.iv_item_delete);
        if (position < paths.size()) {
            ImageLoader.load(context, paths.get(position), picture);
            delete.setVisibility(View.VISIBLE);
            // The lambda captures the position this view was bound for. A recycled view gets a new
            // listener on its next bind.
            delete.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.onItemDelete(position);
                }
            });
        } else {
            picture.setImageResource(R.mipmap.icon_auth_add);
            delete.setVisibility(View.GONE);
            // Clears a delete listener left over from when this view showed a picture.
            delete.setOnClickListener(null);
        }
        return view;
    }
}
