/*
 * A ranking header with a title and description row that stays hidden until setNovelDate gets a
 * non-null item. That call shows the row and fills it from the item's full name and description.
 */
package novel.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.NovelRankingMemberRespChild;

public class NovelRankHeadView extends LinearLayout {

    public Context context;

    public TextView titleTextView;
    public TextView descTextView;


    public LinearLayout topLayout;

    public NovelRankHeadView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_novel_rank_head_layout, this, true);
        titleTextView = (TextView) findViewById(R.id.tv_title1);
        descTextView = (TextView) findViewById(R.id.tv_title2);
        topLayout = (LinearLayout) findViewById(R.id.ll_rank_top);

        topLayout.setVisibility(GONE);
    }

    /**
     * 设置 推荐作家数据
     * */
    public void setNovelDate(NovelRankingMemberRespChild novelRankingMemberRespChild){

        // A null item changes nothing: the row stays hidden if it was never filled, or keeps its
        // earlier text.
        if (novelRankingMemberRespChild != null ){

            topLayout.setVisibility(VISIBLE);
            titleTextView.setText(novelRankingMemberRespChild.getFullName());
            descTextView.setText(novelRankingMemberRespChild.getDescription());

        }

    }


}
