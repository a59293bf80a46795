package com.cydetec.link.platform.newmain.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.newmain.NewMainApi;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.TodoCardInfo;
import com.cydetec.link.platform.newmain.card.TodoCardList;
import com.cydetec.link.platform.newmain.presenter.NewMainPageCardPresenter;
import com.cydetec.link.platform.rolemain.RoleItemInfo;
import com.cydetec.ljlog.protocol.KeLog;

import java.util.ArrayList;
import java.util.List;

public class ImportantTodoAsynCardInfo extends NewMainPageAsynCardInfo<TodoCardInfo> {
    private RoleItemInfo currentRole;
    private final IHttpCallCreator mTodoCall = new SimpleHttpCallCreator<TodoCardInfo, TodoCardList>() {
        @Override
        public boolean isValidRequest(TodoCardInfo card) {
            // True when there is no card or list yet, or when the card asks for a refresh. A card
            // that is already loaded is therefore fetched again only on refresh.
            return card == null || card.todoCardList == null || card.isRefresh();
        }

        @Override
        public HttpCall<Result<TodoCardList>> create(TodoCardInfo card) {
            return ServiceGenerator.createService(NewMainApi.class)
                    .getTodoConfigs(feedCardsVo.url,
                            NewMainPageCardPresenter.getExternalCurrentRoleStr(),
                            currentRole.roleKey);
        }

        @Override
        public void onSuccess(TodoCardInfo card, Result<? extends Cardable> result) {
            if (result == null || card == null) return;
            if (result.data instanceof TodoCardList) {
                card.todoCardList = ((TodoCardList) result.data).todoList;
                KeLog.release(1, 1, "卡片埋点统计",
                        card.todoCardList == null ? "数据为空" : "" + card.todoCardList.size());
            }
        }

        // Errors leave any previously loaded list on the card unchanged.
        @Override
        public void onError(TodoCardInfo card) {

        }
    };

    @Override
    public List<IHttpCallCreator<TodoCardInfo, ? extends Cardable>> getHttpCalls() {
        List<IHttpCallCreator<TodoCardInfo, ? extends Cardable>> httpCalls = new ArrayList<>();
        httpCalls.add(mTodoCall);
        return httpCalls;
    }

    @Override
    public TodoCardInfo loadCompletedCard() {
        return new TodoCardInfo();
    }

    public void setRole(RoleItemInfo roleItemInfo) {
        this.currentRole = roleItemInfo;
    }
}
