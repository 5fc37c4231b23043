/*
 * Binds each entry of a new-task list into a row layout with a reward label, a state icon, a title
 * and two side connector views. The adapter calls getItemViewLayoutId for the layout,
 * isForViewType to pick this delegate, then convert once per row. convert colours the label, icon
 * and title from the item's taskState. It then picks connector backgrounds from both taskState and
 * whether the row is the first, last or a middle entry of the shared tasks list.
 */
package app.taskcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.QueryUserMyNewTaskWapResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.List;

public class NewTaskDelegate implements ItemViewDelegate<QueryUserMyNewTaskWapResponse.NewTaskItem> {
    /**
     * Used only to resolve colours and drawables in convert.
     */
    public Context context;
    /**
     * Must be the same list the adapter displays: convert compares position against its size to
     * find the last row, and skips all state styling when it is null.
     */
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> tasks;

    public NewTaskDelegate(Context context, List<QueryUserMyNewTaskWapResponse.NewTaskItem> tasks) {
        this.context = context;
        this.tasks = tasks;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_new_task_item_layout;
    }

    @Override
    public boolean isForViewType(QueryUserMyNewTaskWapResponse.NewTaskItem item, int position) {
        // Accepts every item, so this delegate renders all rows of whatever adapter it is
        // registered with.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem, int position) {
        TextView tvNewTaskGold = (TextView) holder.getView(R.id.tv_new_task_gold);
        View vNewTaskTriangle = holder.getView(R.id.v_new_task_triangle);
        View vLeftNewTask = holder.getView(R.id.v_left_new_task);
        ImageView ivNewTaskState = (ImageView) holder.getView(R.id.iv_new_task_state);
        View vRightNewTask = holder.getView(R.id.v_right_new_task);
        TextView tvNewTaskName = (TextView) holder.getView(R.id.tv_new_task_name);

        // The triangle under the reward label follows the label's visibility, so both appear only
        // when gold is non-empty; the else branch also clears the text so a recycled row cannot
        // keep an earlier reward.
        if (!TextUtils.isEmpty(newTaskItem.gold)) {
            tvNewTaskGold.setText(newTaskItem.gold);
            tvNewTaskGold.setVisibility(View.VISIBLE);
            vNewTaskTriangle.setVisibility(View.VISIBLE);
        }else {
            tvNewTaskGold.setText("");
            tvNewTaskGold.setVisibility(View.GONE);
            vNewTaskTriangle.setVisibility(View.GONE);
        }

        // Null or empty titles become an empty string, overwriting any text left from a recycled
        // row.
        tvNewTaskName.setText(TextUtils.isEmpty(newTaskItem.tasktitle)?"":newTaskItem.tasktitle);

        // With no list there is no way to tell the last row, so colours and connectors stay as the
        // layout or a previous bind left them.
        if (tasks != null) {
            // States 4 and 5 share the styling of state 3; any other taskState value changes none
            // of these views.
            if (newTaskItem.taskState == 1) {
                tvNewTaskGold.setTextColor(ContextCompat.getColor(context, R.color.color_gray_b9b9b9));
                tvNewTaskGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray));
                vNewTaskTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray));
                ivNewTaskState.setImageResource(R.drawable.icon_gold_gray);
                tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.color_777777));
            } else if (newTaskItem.taskState == 2) {
                tvNewTaskGold.setTextColor(ContextCompat.getColor(context, R.color.colorfc7039));
                tvNewTaskGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_yellow));
                vNewTaskTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_yellow));
                ivNewTaskState.setImageResource(R.drawable.icon_gold);
                tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.color_777777));
            } else if (newTaskItem.taskState == 3) {
                tvNewTaskGold.setTextColor(ContextCompat.getColor(context, R.color.color_white_ffffff));
                tvNewTaskGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                vNewTaskTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                ivNewTaskState.setImageResource(R.drawable.icon_gold_pink);
                tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorc6c6c7));
            } else if (newTaskItem.taskState == 4 || newTaskItem.taskState == 5) {
                tvNewTaskGold.setTextColor(ContextCompat.getColor(context, R.color.color_white_ffffff));
                tvNewTaskGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
                vNewTaskTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
                ivNewTaskState.setImageResource(R.drawable.icon_gold_pink);
                tvNewTaskName.setTextColor(ContextCompat.getColor(context, R.color.colorc6c6c7));
            }

            //设置左右两边的背景
            if (position != 0 && position != tasks.size() - 1) {
                if (newTaskItem.taskState == 1) {
                    vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                    vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                } else if (newTaskItem.taskState == 2) {
                    vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                    vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                } else if (newTaskItem.taskState == 3) {
                    // In state 3 the left connector keeps the colorf7ae00 resource while the right
                    // one switches to colorffe8e5, so the colour change falls inside this row.
                    vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                    vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                } else if (newTaskItem.taskState == 4 || newTaskItem.taskState == 5) {
                    vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                    vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                }
            } else {
                // The first row gets an end drawable on its left side and a flat colour on its
                // right. A single-item list also lands here: with one task, position 0 fails the
                // middle test and matches this check first, so it is styled as the first row,
                // never as the last.
                if (position == 0) {
                    if (newTaskItem.taskState == 1) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                    } else if (newTaskItem.taskState == 2) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                    } else if (newTaskItem.taskState == 3) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                    } else if (newTaskItem.taskState == 4 || newTaskItem.taskState == 5) {
                        // States 4 and 5 use the pink end drawable, while states 1 to 3 use the
                        // yellow one at this end.
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                    }
                } else {
                    // Only the last row, position tasks.size() - 1, reaches this branch; it
                    // mirrors the first row by putting the end drawable on the right.
                    if (newTaskItem.taskState == 1) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    } else if (newTaskItem.taskState == 2) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    } else if (newTaskItem.taskState == 3) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorf7ae00));
                        // Unlike the first row, state 3 here already uses the pink end drawable on
                        // its right side.
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    } else if (newTaskItem.taskState == 4 || newTaskItem.taskState == 5) {
                        vLeftNewTask.setBackground(ContextCompat.getDrawable(context, R.color.colorffe8e5));
                        vRightNewTask.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    }
                }
            }
        }
    }
}
