package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list row model that names its row type, so a multi-type adapter can choose the row layout.
 */
public interface ItemTyped extends MultiItemEntity {
}
