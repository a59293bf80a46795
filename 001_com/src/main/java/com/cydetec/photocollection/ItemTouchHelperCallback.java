package com.cydetec.photocollection;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Connects ItemTouchHelper gestures to an ItemTouchAdapterListener. Drags report moves, swipes
 * report dismissals, and swiped rows fade as they slide. Each override first asks the patch proxy,
 * and if the proxy reports the call as handled, returns its result without running the body.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final float ALPHA_FULL = 1.0f;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemTouchAdapterListener mTouchAdapterListener;

    public ItemTouchHelperCallback(ItemTouchAdapterListener listener) {
        mTouchAdapterListener = listener;
    }

    /**
     * Callback to handle the motion event.
     * <p>
     * This method is called when user moves an item in the RecyclerView. It is called only if the
     * item is moved to a different position (in other words, <code>viewHolder1</code> and
     * <code>viewHolder2</code> are not the same View holders). By implementing this callback, you
     * can change adapter's data set.
     *
     * @param recyclerView The RecyclerView to which the ItemTouchHelper is attached to.
     * @param source       The ViewHolder which is being dragged by the user.
     * @param target       The ViewHolder over which the currently active item is being
     *                     dragged.
     * @return True if the <code>viewHolder</code> has been moved to the adapter position of
     * <code>target</code>.
     * @see #onMoved(RecyclerView, RecyclerView.ViewHolder, int, RecyclerView.ViewHolder, int, int, int)
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, source, target}, this,
                changeQuickRedirect, false, 55332,
                new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class, RecyclerView.ViewHolder.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Moves are allowed only between rows of the same view type. Returning false leaves the
        // adapter untouched and the dragged row keeps hovering.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The listener has to reorder its data and notify the adapter. Returning true tells
        // ItemTouchHelper the swap happened.
        mTouchAdapterListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Callback to handle the swipe event. touch helper 中回调
     * <p>
     * This method is called when the swipe event completes. ItemTouchHelper does not perform any
     * operation over the itemView after it happens. For example, if an Item is swiped, ItemTouchHelper
     * removes that View from the window but does not change the children order / positioning or layout
     * in the RecyclerView. You can implement any UI change in this method.
     *
     * @param viewHolder The ViewHolder which has been swiped by the user.
     * @param direction  The direction to which the ViewHolder is swiped. It is one of
     *                   {@link ItemTouchHelper#UP}, {@link ItemTouchHelper#DOWN},
     *                   {@link ItemTouchHelper#LEFT} or {@link ItemTouchHelper#RIGHT}.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (PatchProxy.proxy(new Object[]{viewHolder, direction}, this, changeQuickRedirect, false, 55333,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // ItemTouchHelper does not relayout after a swipe, so the listener must remove the item or
        // the emptied slot stays blank.
        mTouchAdapterListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (PatchProxy.proxy(new Object[]{viewHolder, actionState}, this, changeQuickRedirect, false, 55335,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // At idle the holder passed in is null. The instanceof check covers that case and also
        // skips holders that don't implement the listener.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolderListener) {
            ((ItemTouchViewHolderListener) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Should return a composite flag which defines the enabled move directions in each state
     * (idle, swiping, dragging).
     * <p>
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specific to the ViewHolder's state.
     * @see #makeMovementFlags(int, int)
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect,
                false, 55331, new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Grids can be dragged in all four directions but get no swipe flags. Grid items therefore
        // cannot be swiped even though swiping is enabled below.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.RIGHT
                    | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT, 0);
        } else {
            // Lists drag vertically and swipe toward start or end, which follow the layout
            // direction.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
            int actionState, boolean isCurrentlyActive) {
        if (PatchProxy.proxy(new Object[]{c, recyclerView, viewHolder, dX, dY, actionState,
                        isCurrentlyActive ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 55334,
                new Class[]{Canvas.class, RecyclerView.class, RecyclerView.ViewHolder.class, float.class, float.class,
                        int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // Swipe drawing bypasses super, so the view is moved and faded here instead of by the
        // default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with distance. A dX of -270 on a 1080 px row gives 1 - 270/1080
            // = 0.75, and a full-width swipe reaches 0.
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{recyclerView, viewHolder}, this, changeQuickRedirect, false, 55336,
                new Class[]{RecyclerView.class, RecyclerView.ViewHolder.class}, void.class).isSupported) {
            return;
        }
        super.clearView(recyclerView, viewHolder);
        // Restores the alpha faded in onChildDraw; otherwise a recycled holder would show up
        // translucent.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchViewHolderListener) {
            ((ItemTouchViewHolderListener) viewHolder).onItemClear();
        }
    }

    /**
     * 设置允许滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * 设置长按不能拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts only when startDrag is called on the ItemTouchHelper, not on long press.
        return false;
    }
}
