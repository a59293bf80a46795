/*
 * Shows a list of cards in a RecyclerView. Each card is built from a CardInfo by a factory chosen
 * by the info's class. Two parallel lists, infos and card instances, always change together at the
 * same index, so an adapter position maps to both. Before a card is added it is validated, and it
 * may be replaced by a chain of substitute infos. An optional footer stays last, and additions go
 * in front of it. A scroll listener tells cards when they enter or leave the visible range, and
 * page lifecycle events are passed on to every card.
 */
package com.cydetec.alliance.common.card;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.common.handler.MainThreadHandler;
import com.cydetec.alliance.common.util.CustomerErrorUtil;
import com.cydetec.alliance.common.util.LogUtil;
import com.cydetec.common.utils.collect.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 用于承载所有的card
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.DummyVH> implements LifecycleObserver {
    /**
     * Maps CardInfo classes to view types and card instances; used both when cards are created and
     * when view holders are created.
     */
    private CardFactorySet mCardFactorySet = new CardFactorySet();
    private Context mContext;
    private boolean mShowDebugCard;
    /**
     * Entry i here is the data for the Card at index i of mCardList; every insert and remove
     * touches both lists at the same index.
     */
    private final List<CardInfo> mCardInfoList = new ArrayList<>();
    private final List<Card> mCardList = new ArrayList<>();
    /**
     * Visible range [first, last] last reported to the cards; {-1, -1} means nothing has been
     * reported yet, and clearCardListData resets it to that.
     */
    private int[] mScrollDisplayCardBound = new int[]{-1, -1};
    private RecyclerView.OnScrollListener onScrollListener;
    private AsynCardLoadStrategy mAsynCardLoadStrategy;
    /**
     * When non-null, this info is the last entry of mCardInfoList, and the add methods without a
     * position insert in front of it.
     */
    private CardInfo mFooterCardInfo;

    public CardAdapter(Context context) {
        this.mContext = context;
    }

    private CardInfo getCardInfo(int position) {
        return mCardInfoList.get(position);
    }

    /**
     * The factory is picked by the runtime class of cardInfo, and a class with no factory raises
     * CardTypeNotFoundException; attach runs only on a non-null card.
     */
    private Card createCard(CardInfo cardInfo) throws CardTypeNotFoundException {
        Card card = mCardFactorySet.genCard(cardInfo.getClass());
        if (card != null) {
            card.attach(mContext, this, cardInfo);
        }
        return card;
    }

    /**
     * Renumbers every card after inserts, removals or replacements shift the later ones; the loop
     * uses the info list size, so it relies on both lists being the same length.
     */
    private void assignCardsPos() {
        int size = mCardInfoList.size();
        for (int i = 0; i < size; i++) {
            mCardList.get(i).decidePosition(i);
        }
    }

    private void updateCardInternal(int position) {
        notifyItemChanged(position);
    }

    /**
     * Removes from both lists together so indices stay aligned; it does not notify the
     * RecyclerView, callers do that.
     */
    private void removeCardInternal(int position) {
        mCardInfoList.remove(position);
        Card card = mCardList.remove(position);
    }

    private void cancelLoadingdAsyncCard() {
        if (mAsynCardLoadStrategy != null) {
            mAsynCardLoadStrategy.cancel();
        }
    }

    private void loadAsyncCard(List<AsynCardInfo> asynCardInfoList) {
        if (mAsynCardLoadStrategy != null) {
            mAsynCardLoadStrategy.load(asynCardInfoList);
        }
    }

    public void setAsynCardLoadStrategy(AsynCardLoadStrategy asynCardLoadStrategy) {
        this.mAsynCardLoadStrategy = asynCardLoadStrategy;
    }

    @Override
    public int getItemViewType(int position) {
        // Infos of the same class share a view type, so one view holder can be reused by any card
        // of that class.
        return mCardFactorySet.getViewType(getCardInfo(position).getClass());
    }

    @Override
    public DummyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The factory set is asked by view type twice, first for the item view and then for the
        // CardViewHolder that wraps it.
        View cardView = mCardFactorySet.genCardByViewType(viewType).createCardView(mContext, parent);
        DummyVH dummyVH = new DummyVH(cardView);
        dummyVH.holder = mCardFactorySet.genCardByViewType(viewType).onCreateCardViewHolder(cardView);
        return dummyVH;
    }

    @Override
    public void onBindViewHolder(DummyVH holder, int position) {
        // Card instances belong to positions while holders are reused across positions, so
        // bindView hands the holder to the card and currentBindCard records which card owns it for
        // the recycle and attach callbacks.
        CardInfo cardInfo = mCardInfoList.get(position);
        Card card = mCardList.get(position);
        card.bindView(holder.holder);
        holder.currentBindCard = card;
        try {
            long startTime = System.nanoTime();
            // Such cards run setup only on the first bind of a given item view; the tag on the
            // view marks that it was done and stays with the view when it is recycled.
            if (card.onlySetupViewOnce()) {
                if (holder.itemView.getTag(33628155) == null) {
                    card.setupItemView(mContext, holder.holder, cardInfo, position);
                    holder.itemView.setTag(33628155, true);
                }
            } else {
                card.setupItemView(mContext, holder.holder, cardInfo, position);
            }
            long endTime = System.nanoTime();
            if (mShowDebugCard) {
                CardUtils.showDebugInfo(holder.itemView, card, cardInfo, endTime - startTime);
            }
        } catch (Exception e) {
            // Outside debug mode the error is uploaded and rethrown; in debug mode it is logged
            // and the card is swapped for a DebugCardInfo carrying the message.
            if (!mShowDebugCard) {
                CustomerErrorUtil.simpleUpload("OnBindViewHolder", "KeCard", "unbindView state error", e);
                throw e;
            }
            e.printStackTrace();
            String debugInfo = "Error setup [" + card.getClass().getSimpleName() + "]";
            LogUtil.e("KeCard", debugInfo, e);
            // Posted rather than run inline, so replaceCard and its notifyItemChanged run after
            // this bind call has returned.
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    DebugCardInfo debugCardInfo = new DebugCardInfo();
                    debugCardInfo.debugInfo = debugInfo + "\n" + e.getMessage();
                    replaceCard(cardInfo, debugCardInfo);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCardInfoList.size();
    }

    @Override
    public void onViewRecycled(DummyVH holder) {
        // Ends the binding of the card that owned this holder before the holder is reused for
        // another position.
        holder.currentBindCard.unbindView(holder.holder);
        holder.currentBindCard = null;
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(DummyVH holder) {
        super.onViewDetachedFromWindow(holder);
        // currentBindCard is null once the holder has been recycled, and the callback is skipped
        // then.
        Card currentBindCard = holder.currentBindCard;
        if (currentBindCard != null) {
            currentBindCard.onCardViewDetachedFromWindow(holder.holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(DummyVH holder) {
        super.onViewAttachedToWindow(holder);
        Card currentBindCard = holder.currentBindCard;
        if (currentBindCard != null) {
            currentBindCard.onCardViewAttachedToWindow(holder.holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        LinearLayoutManager linearLayoutManager = null;
        // Visibility tracking needs findFirst/LastVisibleItemPosition, so only a
        // LinearLayoutManager gets a scroll listener; other layout managers get no display
        // notifications.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            setupOnScrollListner(recyclerView, linearLayoutManager);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching drops all cards, cancels async loads and removes the listener, so cards have
        // to be added again after a later attach.
        clearCardListData();
        cancelLoadingdAsyncCard();
        removeOnScrollLister(recyclerView);
    }

    private void setupOnScrollListner(RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        // The listener is created once and reused, keeping the layout manager from the first
        // attachment.
        if (onScrollListener == null) {
            onScrollListener = new OnScrollListener(linearLayoutManager);
        }
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private void removeOnScrollLister(RecyclerView recyclerView) {
        if (onScrollListener != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
        }
    }

    /**
     * Resetting the visible range as well means the next scroll reports every visible card as
     * newly shown, with nothing hidden first.
     */
    private void clearCardListData() {
        mFooterCardInfo = null;
        mScrollDisplayCardBound[0] = -1;
        mScrollDisplayCardBound[1] = -1;
        mCardList.clear();
        mCardInfoList.clear();
        notifyDataSetChanged();
    }

    private void notifyCardLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (mCardList != null) {
            for (Card card : mCardList) {
                card.onPageLifecycleChange(source, event);
            }
        }
    }

    /**
     * ON_ANY delivers every event of the observed owner; this runs only once the adapter has been
     * added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private void onLifecycleChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LogUtil.d("KeCard", "onLifecycleChanged() called with: owner = [" + lifecycleOwner + "], event = [" + event + "]");
        notifyCardLifecycleChanged(lifecycleOwner, event);
    }

    /**
     * Cards leaving the range are told they are hidden first. Example scrolling down, old 2..6 to
     * new 4..8: fd = min(4, 7) = 4, loop = 2, so cards 2 and 3 are hidden. Example scrolling up,
     * old 4..8 to new 2..6: fd = max(6, 3) = 6, loop = 2, so cards 8 and 7 are hidden. After a
     * jump from 0..3 to 10..14 the min caps the loop at the old range, hiding 0..3.
     */
    private void notifyScrollDisplayCard(int first, int last) {
        int oldFirst = mScrollDisplayCardBound[0];
        int oldLast = mScrollDisplayCardBound[1];
        if (oldFirst == first && oldLast == last) {
            return;
        }
        LogUtil.d("KeCard", "notifyScrollDisplayCard() called with: first = [" + first + "], last = [" + last + "]");
        if (oldFirst != -1 || oldLast != -1) { // 有值
            // Clamps the old last index to the list end, because cards may have been removed since
            // the last report.
            if (oldLast >= mCardList.size()) {
                oldLast = mCardList.size() - 1;
            }
            if (first > oldFirst) { // 向下滑动
                int fd = Math.min(first, oldLast + 1);
                int loop = fd - oldFirst;
                for (int i = 0; i < loop; i++) {
                    Card card = mCardList.get(oldFirst + i);
                    card.notifyScrollDisplayChanged(false);
                }
            }
            if (oldLast > last) { // 向上滑动
                int fd = Math.max(last, oldFirst - 1);
                int loop = oldLast - fd;
                for (int i = 0; i < loop; i++) {
                    Card card = mCardList.get(oldLast - i);
                    card.notifyScrollDisplayChanged(false);
                }
            }
        }
        // Every card in the new range is told it is displayed, including ones that were already
        // visible; a card without a bound holder is uploaded as an error and an
        // IllegalStateException is thrown.
        for (int i = first; i <= last; i++) {
            Card card = mCardList.get(i);
            if (card.mCurrentBindVH != null) {
                card.notifyScrollDisplayChanged(true);
            } else {
                String msg = "card.mCurrentBindVH == null  mpos = " + card.getPosition() +
                        ",   isActive = " + card.isActive() +
                        ",    first = " + first +
                        ",    last = " + last;
                CustomerErrorUtil.simpleUpload("NotifyScrollDisplayCard", "KeCard", msg, new IllegalStateException(msg));
                throw new IllegalStateException(msg);
            }
        }
        // The range is stored only after all notifications have run.
        mScrollDisplayCardBound[0] = first;
        mScrollDisplayCardBound[1] = last;
    }

    public void addCardFactory(CardFactory cardFactory) {
        mCardFactorySet.addCardFactory(cardFactory);
    }

    public void setCardInfoList(List<CardInfo> cardInfoList) {
        // A null or empty list is ignored, so the current cards stay.
        if (CollectionUtil.isEmpty(cardInfoList)) {
            return;
        }
        // Clearing also resets the footer, so the following add appends at the end of the now
        // empty list.
        clearCardListData();
        // cancle the loading async card info
        cancelLoadingdAsyncCard();
        // add the card information
        addCardInfoList(cardInfoList);
    }

    public void addCardInfo(CardInfo cardInfo) {
        // With a footer, the new card goes at size - 1; for example, with 5 entries, the last of
        // them the footer, it is inserted at index 4.
        if (mFooterCardInfo != null) {
            addCardInfo(mCardInfoList.size() - 1, cardInfo);
        } else {
            addCardInfo(mCardInfoList.size(), cardInfo);
        }
    }

    public void addCardInfo(int position, CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        addCardInfoList(position, Arrays.asList(cardInfo));
    }

    public void addCardInfoList(List<CardInfo> cardInfoList) {
        if (mFooterCardInfo != null) {
            addCardInfoList(mCardInfoList.size() - 1, cardInfoList);
        } else {
            addCardInfoList(mCardInfoList.size(), cardInfoList);
        }
    }

    /**
     * The count notified is the number of cards actually accepted, which can be fewer than given
     * when types are missing or validation fails; an empty list or a bad position notifies
     * nothing.
     */
    public void addCardInfoList(int position, List<CardInfo> cardInfoList) {
        List<Card> cards = addCardInfoListInternal(position, cardInfoList);
        if (cards != null) {
            assignCardsPos();
            notifyItemRangeInserted(position, cards.size());
        }
    }

    private List<Card> addCardInfoListInternal(int position, List<CardInfo> cardInfoList) {
        if (CollectionUtil.isEmpty(cardInfoList)) {
            return null;
        }
        // position may equal the size, which appends at the end.
        if (position < 0 || position > mCardInfoList.size()) {
            return null;
        }
        List<Card> cards = new ArrayList<>();
        List<CardInfo> availCardInfoList = new ArrayList<>(cardInfoList.size());
        List<AsynCardInfo> asynCardInfoList = null;
        for (int i = 0; i < cardInfoList.size(); i++) {
            CardInfo cardInfo = cardInfoList.get(i);
            try {
                CardPair cardPair = validateCard(cardInfo, createCard(cardInfo));
                if (cardPair != null) {
                    cards.add(cardPair.card);
                    availCardInfoList.add(cardPair.cardInfo);
                    if (cardPair.cardInfo instanceof AsynCardInfo) {
                        if (asynCardInfoList == null) {
                            asynCardInfoList = new ArrayList<>();
                        }
                        asynCardInfoList.add((AsynCardInfo) cardPair.cardInfo);
                    }
                }
            } catch (CardTypeNotFoundException e) {
                // In debug mode an unknown type becomes a DebugCardInfo card; otherwise the entry
                // is dropped and the error uploaded.
                if (mShowDebugCard) {
                    LogUtil.e("KeCard", e.getMessage(), e);
                    DebugCardInfo cardInfo1 = new DebugCardInfo();
                    cardInfo1.debugInfo = e.getMessage();
                    try {
                        Card card = createCard(cardInfo1);
                        availCardInfoList.add(cardInfo1);
                        cards.add(card);
                    } catch (CardTypeNotFoundException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    LogUtil.e("KeCard", e.getMessage(), e);
                    CustomerErrorUtil.simpleUpload("CardTypeNotFound", "KeCard", "Card type not found in addCardInfoListInternal", e);
                }
            }
        }
        // Accepted cards go in as one block at position, keeping their order, and the async load
        // starts only after they are in the lists.
        mCardInfoList.addAll(position, availCardInfoList);
        mCardList.addAll(position, cards);
        if (asynCardInfoList != null && asynCardInfoList.size() > 0) {
            loadAsyncCard(asynCardInfoList);
        }
        return cards;
    }

    /**
     * Single-card insert used by replacement; like removeCardInternal it leaves notifying to the
     * caller.
     */
    private void addCardInternal(int position, CardInfo cardInfo, Card mCard) {
        mCardInfoList.add(position, cardInfo);
        mCardList.add(position, mCard);
        if (cardInfo instanceof AsynCardInfo) {
            loadAsyncCard(Arrays.asList((AsynCardInfo) cardInfo));
        }
    }

    private static class CardPair {
        Card card;
        CardInfo cardInfo;
    }

    /**
     * When the card rejects its info, invalidDataCard supplies a substitute info, which is tried
     * through recusiveValidateCard; null means no card accepted any info in the chain.
     */
    private CardPair validateCard(CardInfo cardInfo, Card card) {
        if (card.validateCardInfo(cardInfo)) {
            CardPair cardPair = new CardPair();
            cardPair.cardInfo = cardInfo;
            cardPair.card = card;
            return cardPair;
        } else {
            CardInfo invalidDataCard = card.invalidDataCard(cardInfo);
            CardPair cardPair = recusiveValidateCard(invalidDataCard, 0, 4);
            return cardPair;
        }
    }

    /**
     * Each substitute gets a fresh card for its own class. With maxIndx 4, attempts run at indx 0
     * to 3, so at most four substitutes are tried, and a null info or an unknown type ends the
     * chain with null.
     */
    private CardPair recusiveValidateCard(CardInfo cardInfo, int indx, int maxIndx) {
        if (cardInfo == null || indx >= maxIndx) {
            return null;
        }
        try {
            Card card = createCard(cardInfo);
            if (card.validateCardInfo(cardInfo)) {
                CardPair cardPair = new CardPair();
                cardPair.card = card;
                cardPair.cardInfo = cardInfo;
                return cardPair;
            } else {
                return recusiveValidateCard(card.invalidDataCard(cardInfo), indx + 1, maxIndx);
            }
        } catch (CardTypeNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updateCard(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        // indexOf matches by equals and takes the first match. The card instance is kept, and
        // setupItemView runs again on rebind unless onlySetupViewOnce stops it.
        int index = mCardInfoList.indexOf(cardInfo);
        if (index >= 0) {
            updateCardInternal(index);
        }
    }

    public void removeCard(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        int index = mCardInfoList.indexOf(cardInfo);
        if (index >= 0) {
            // Notified before renumbering, and the index shifts every later card down by one.
            removeCardInternal(index);
            notifyItemRemoved(index);
            assignCardsPos();
        }
    }

    /**
     * Returns the replaced index or -1; the item count is unchanged, so a change notification is
     * enough.
     */
    public int replaceCard(CardInfo targetCardInfo, CardInfo newCardInfo) {
        int result = replaceCardInternal1(targetCardInfo, newCardInfo);
        if (result >= 0) {
            assignCardsPos();
            notifyItemChanged(result);
        }
        return result;
    }

    /**
     * The new card is created and validated before the old one is removed, so a failure leaves the
     * lists unchanged; the info that lands may be a validation substitute rather than newCardInfo.
     */
    public int replaceCardInternal1(CardInfo targetCardInfo, CardInfo newCardInfo) {
        LogUtil.d("KeCard", "replaceCard() called with: oldCardInfo = [" + targetCardInfo + "], newCardInfo = [" + newCardInfo + "]");
        if (targetCardInfo == null || newCardInfo == null) {
            return -1;
        }
        int tIndex = mCardInfoList.indexOf(targetCardInfo);
        if (tIndex >= 0) {
            try {
                Card newCard = createCard(newCardInfo);
                CardPair cardPair = validateCard(newCardInfo, newCard);
                if (cardPair != null) {
                    // remove old one
                    this.removeCardInternal(tIndex);
                    // add new one instead of old one
                    this.addCardInternal(tIndex, cardPair.cardInfo, cardPair.card);
                    return tIndex;
                }
            } catch (CardTypeNotFoundException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Returns a read-only view backed by the adapter's list, not a copy, and leaves out the footer
     * when there is one.
     */
    public List<CardInfo> getCurrentFixedCardList() {
        if (mFooterCardInfo != null && mCardInfoList.size() > 0) { // 有这个FooterCard
            return Collections.unmodifiableList(mCardInfoList.subList(0, mCardInfoList.size() - 1));
        }
        return Collections.unmodifiableList(mCardInfoList);
    }

    /**
     * mFooterCardInfo is cleared before addCardInfo so the new footer is appended at the very end
     * instead of in front of the old footer's slot.
     */
    public void setFooter(CardInfo footerCardInfo) {
        CardInfo oldFooterCardInfo = this.mFooterCardInfo;
        if (oldFooterCardInfo != null) {
            removeCard(oldFooterCardInfo);
            this.mFooterCardInfo = null;
        }
        addCardInfo(footerCardInfo);
        this.mFooterCardInfo = footerCardInfo;
    }

    public void removeFooter() {
        CardInfo oldFooterCardInfo = this.mFooterCardInfo;
        if (oldFooterCardInfo != null) {
            removeCard(oldFooterCardInfo);
            this.mFooterCardInfo = null;
        }
    }

    /**
     * One holder class serves every view type: holder is the card-specific view holder and
     * currentBindCard is the card now bound to it.
     */
    class DummyVH extends RecyclerView.ViewHolder {
        public CardViewHolder holder;
        public Card currentBindCard;

        public DummyVH(View itemView) {
            super(itemView);
        }
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener {
        private LinearLayoutManager mLinearLayoutManager;

        OnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.mLinearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Positions can be -1 when nothing is visible, or beyond the list after removals; the
            // range check skips both cases.
            int fd = mLinearLayoutManager.findFirstVisibleItemPosition();
            int ld = mLinearLayoutManager.findLastVisibleItemPosition();
            LogUtil.d("KeCard", "onScrolled:  [ " + fd + " - " + ld + " ]");
            int size = mCardList.size();
            if (fd >= 0 && fd < size && ld >= 0 && ld < size) {
                notifyScrollDisplayCard(fd, ld);
            }
        }
    }
}
