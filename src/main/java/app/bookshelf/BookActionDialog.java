/*
 * Shows a bottom-sheet dialog of book actions and turns taps on its detail and delete entries into
 * ActionListener calls that carry the book id and list position given to show. Each call to show
 * builds and shows a new dialog and replaces dialogView with its freshly inflated layout. Every
 * entry, cancel included, closes the dialog after it is handled.
 */
package app.bookshelf;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sky.sea.cashzine.R;

/**
 * 对话框
 */
public class BookActionDialog {
    private ActionListener listener;
    public View dialogView;

    public BookActionDialog(ActionListener l) {
        listener = l;
    }

    /**
     * The click handlers capture bookId and position, so each dialog reports the values from the
     * show call that opened it.
     */
    public void show(Context context, String bookId, int position) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialogView = View.inflate(context, R.layout.dialog_bookrachbottom, null);

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bookrachdialog_animStyle);

        // The dialog spans the full screen width, and its height fits the inflated content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        View detail = dialog.findViewById(R.id.tv_detail);
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the detail and delete entries only close the dialog.
                if(listener != null){
                    listener.onClickDetail(bookId,position);
                }
                dialog.dismiss();
            }
        });
        View del = dialog.findViewById(R.id.tv_del);
        del.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onClickDel(bookId,position);
                }
                dialog.dismiss();
            }
        });
        View cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The caller implements this to act on the chosen entry; cancel has no callback.
     */
    public interface ActionListener{
        /**
         * 点击detail
         * @param id 书籍id
         * @param position 位置
         */
        void onClickDetail(String id, int position);

        /**
         * 点击Del
         * @param id 书籍id
         * @param position 位置
         */
        void onClickDel(String id, int position);
    }
}
