/*
 * Binds each NovelBean into a recommendation row: the title, with every match of the current
 * keyword colored, the trimmed summary, the author, a Glide-loaded cover with rounded corners, a
 * status badge and a TagView of labels. Colors, badge backgrounds and placeholders are picked
 * again on every bind from ReadSettingManager's day/night mode, so calling notifyDataSetChanged
 * after a mode switch re-themes the visible rows. The keyword field is shared by all rows, so a
 * call to setKeyword only changes rows bound after it. Tapping a row opens
 * PreviewBookDetailActivity for that book.
 */
package xyz.jaldedex.myreader.widget;

import app.reader.ReadSettingManager;
import app.reader.StringTrimUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sky.novel.bean.ArticleTag;
import com.sky.novel.bean.NovelBean;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CornerRadiusUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import transform.CornerTransform;
import transform.ImageTransformation;

public class BookOverRecommendAdapter extends BaseQuickAdapter<NovelBean,BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public BookOverRecommendAdapter(@Nullable List<NovelBean> data, Context context) {
        super(R.layout.item_book_over_recommend,data);
        this.context=context;
    }

    private boolean noTag=false;

    /**
     * Returns a copy of oldString with every literal occurrence of key colored; the match is
     * case-sensitive. For oldString "abcab" and key "ab" the loop finds two matches and colors the
     * ranges 0–2 and 3–5.
     */
    public static SpannableString findSearch(int color, String oldString, String key) {
        SpannableString spannableString = new SpannableString(oldString);
        // the key is matched literally, not as a regular expression
        Matcher matcher = Pattern.compile(Pattern.quote(key))
                .matcher(spannableString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text inserted at either edge
            // of a match.
            spannableString.setSpan(new ForegroundColorSpan(color), startIndex,
                    endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * An empty or null keyword shows titles unhighlighted; any other value is highlighted in every
     * row bound afterwards.
     */
    public String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, NovelBean novelBean) {
        // Null items are skipped, so the views of a recycled holder keep the previous row's
        // content.
        if (novelBean==null){
            return;
        }
        if(TextUtils.isEmpty(keyword)) {
            holder.setText(R.id.tv_bookname, novelBean.getName());
        }else {
            holder.setText(R.id.tv_bookname, findSearch(Color.parseColor("#EF322E"), novelBean.getName(), keyword));
        }

        // A non-empty summary is trimmed twice: first with String.trim, then with
        // StringTrimUtils.trimWhitespace. An empty or null summary is still written so a recycled
        // row does not keep the old text.
        if (!TextUtils.isEmpty(novelBean.getSummary())){
            String s= StringTrimUtils.trimWhitespace(novelBean.getSummary().trim());
            holder.setText(R.id.tv_bookdesc,s);
        }else {
            holder.setText(R.id.tv_bookdesc,novelBean.getSummary());
        }

        holder.setText(R.id.tv_bookauthor,novelBean.getAuthor());
        TextView tv_state_serialization=holder.getView(R.id.tv_state_serialization);
        TextView tv_state_free=holder.getView(R.id.tv_state_free);
        TextView tv_state_end=holder.getView(R.id.tv_state_end);
        TextView tv_bookname = holder.getView(R.id.tv_bookname);
        TextView tv_bookdesc = holder.getView(R.id.tv_bookdesc);
        TextView tv_bookauthor = holder.getView(R.id.tv_bookauthor);
        ImageView iv_person_icon = holder.getView(R.id.iv_person_icon);
        ImageView iv_book = holder.getView(R.id.iv_book);
        View v_half_transparent = holder.findView(R.id.v_half_transparent);
        TagView tagView=holder.getView(R.id.tagView);
        // The mode is read on every bind rather than cached, so rows follow the current reading
        // theme.
        boolean isDayMode = ReadSettingManager.INSTANCE.isDayMode();
        if (isDayMode){
            tv_state_serialization.setBackgroundResource(R.drawable.bg_book_state_serialization);
            tv_state_free.setBackgroundResource(R.drawable.bg_book_state_free);
            tv_state_end.setBackgroundResource(R.drawable.bg_book_state_end);
            tv_bookname.setTextColor(context.getResources().getColor(R.color.black_333333));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color999999));
            tv_bookauthor.setTextColor(context.getResources().getColor(R.color.color_B5B5B5));
            iv_person_icon.setImageResource(R.drawable.icon_username);
            // The error request loads the default cover with the same corner transforms, so a
            // failed load still shows a rounded placeholder.
            Glide.with(holder.itemView.getContext()).load(novelBean.getPhoto()).transform(new CornerTransform(),new ImageTransformation(CornerRadiusUtils.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2)))).placeholder(R.drawable.ic_book_list_default)
                    .error(Glide.with(getContext()).load(R.drawable.ic_book_list_default)
                    .transform(new CornerTransform(),new ImageTransformation(CornerRadiusUtils.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2)))))
                    .into(iv_book);
            // The half-transparent overlay is shown only in night mode and is hidden here so
            // recycled rows lose it.
            v_half_transparent.setVisibility(View.GONE);
        }else {
            tv_state_serialization.setBackgroundResource(R.drawable.bg_book_state_serialization_night);
            tv_state_free.setBackgroundResource(R.drawable.bg_book_state_free_night);
            tv_state_end.setBackgroundResource(R.drawable.bg_book_state_end_night);
            tv_bookname.setTextColor(context.getResources().getColor(R.color.color_ACACAC));
            tv_bookdesc.setTextColor(context.getResources().getColor(R.color.color_777777));
            tv_bookauthor.setTextColor(context.getResources().getColor(R.color.color_6));
            iv_person_icon.setImageResource(R.drawable.icon_username_night);
            // Night mode writes a fixed color and display style into every tag of the book. The
            // values stay on the beans after the bind, and the day branch does not write these
            // fields.
            for (ArticleTag labelListBean : novelBean.labelList) {
                labelListBean.labalColor = "#161616";
                labelListBean.displayStyle = 1;
            }
            // The two transforms are applied in the reverse order of the day branch.
            Glide.with(holder.itemView.getContext()).load(novelBean.getPhoto()).transform(new ImageTransformation(CornerRadiusUtils.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))),new CornerTransform()).placeholder(R.drawable.ic_book_list_default_night)
                    .error(Glide.with(getContext()).load(R.drawable.ic_book_list_default_night)
                    .transform(new ImageTransformation(CornerRadiusUtils.getCornerRadius(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_2))),new CornerTransform()))
                    .into(iv_book);
            v_half_transparent.setVisibility(View.VISIBLE);
        }

        // Status 1 shows only the serialization badge, status 2 only the end badge, and any other
        // value hides both; the free badge is only re-themed here.
        switch (novelBean.getStatus()) {
            case 1:
                tv_state_serialization.setVisibility(View.VISIBLE);
                tv_state_end.setVisibility(View.GONE);
                break;
            case 2:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.VISIBLE);
                break;
            default:
                tv_state_serialization.setVisibility(View.GONE);
                tv_state_end.setVisibility(View.GONE);
                break;
        }
        tagView.setData(novelBean.labelList);
        // The listener is set again on every bind so a recycled row opens the book it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickThrottle drops repeated taps on the same view id, so a double tap opens the
                // detail page once.
                if (ClickThrottle.isRepeatedAction(v.getId())) return;
                PreviewBookDetailActivity.open(holder.itemView.getContext(), novelBean);
            }
        });
    }
}
