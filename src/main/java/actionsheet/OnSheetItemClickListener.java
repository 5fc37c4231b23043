package actionsheet;

import android.view.View;
import android.widget.AdapterView;

/** A tap on a row of an ActionSheetDialog. */
public interface OnSheetItemClickListener {
    /**
     * position is the index into the items array given to the dialog.
     */
    void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
