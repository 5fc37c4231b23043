/*
 * Builds a bottom sheet in code from three parts: a title row hidden until a non-empty title is
 * set, a ListView of the given strings, and a cancel row that dismisses. Taps on list rows are
 * dropped if no listener has been set. show() applies the bottom placement and full width to the
 * window after super.show().
 */
package actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

/**
 * A bottom sheet listing choices under a title, with a cancel row. A tap on a choice goes to the
 * listener set with setOnItemClickListener; the listener closes the sheet itself.
 */
public class ActionSheetDialog extends Dialog {
    private final LinearLayout content;
    private final TextView titleView;
    private final ListView listView;
    private OnSheetItemClickListener listener;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        // The title row starts empty and GONE, so a sheet shown without title() has only the list
        // and the cancel row.
        titleView = row(context, "", Color.GRAY);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);

        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The listener is read at tap time, so setOnItemClickListener may be called after
        // construction or even after show.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = row(context, context.getString(R.string.cancel), Color.BLACK);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        setContentView(content);
        setCanceledOnTouchOutside(true);
    }

    private static TextView row(Context context, String text, int color) {
        TextView tv = new TextView(context);
        // Converts 14dp to pixels for the screen density, e.g. 42 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(color);
        tv.setText(text);
        return tv;
    }

    public ActionSheetDialog title(String title) {
        titleView.setText(title);
        // A null or empty title hides the row again.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionSheetDialog titleTextSize(float sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public void setOnItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the white content visible, and bottom
            // gravity with full width makes it a sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
