/*
 * Serializes custom error items into JSON strings and cuts the list into chunks of at most
 * MAX_DATA_SIZE_ONCE items, so each upload stays bounded. createData works out the chunk count,
 * takes consecutive subList ranges and passes each to createOneData. createOneData wraps the chunk
 * in a CustomDataWrapper and serializes it with a shared Gson that writes null fields.
 */
package com.ke.non_fatal_error.error;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ke.non_fatal_error.error.bean.CustomDataWrapper;
import com.ke.non_fatal_error.error.bean.CustomErrorItemData;
import com.ke.non_fatal_error.error.bean.CustomErrorParams;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class CustomErrorDataFactory {
    // 每上传一组数据最多的数据量
    public static final int MAX_DATA_SIZE_ONCE = 16;
    public static ChangeQuickRedirect changeQuickRedirect;

    protected static Gson sGson;

    static {
        // With serializeNulls, fields that are null appear as JSON null instead of being left out.
        sGson = new GsonBuilder().serializeNulls().create();
    }

    static String[] createData(List<CustomErrorItemData> customErrorDataItems, CustomErrorParams customErrorParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{customErrorDataItems, customErrorParams}, null, changeQuickRedirect, true, 25570,
                new Class[]{List.class, CustomErrorParams.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        // 分包的数量
        int splitNum = customErrorDataItems.size() / MAX_DATA_SIZE_ONCE + (customErrorDataItems.size() % MAX_DATA_SIZE_ONCE == 0 ? 0 : 1);
        // splitNum is the ceiling of size/16: 35 items give 2 + 1 = 3 chunks, 32 items give
        // exactly 2, and an empty list gives 0 and so an empty array.
        String dataArray[] = new String[splitNum];
        for (int i = 0; i < splitNum; i++) {
            try {
                // Every chunk except the last spans a full 16 items, and the last ends at size;
                // for 35 items the ranges are [0,16), [16,32) and [32,35).
                if (i + 1 < splitNum) {
                    dataArray[i] = createOneData(customErrorDataItems.subList(i * MAX_DATA_SIZE_ONCE, (i + 1) * MAX_DATA_SIZE_ONCE), customErrorParams);
                } else {
                    dataArray[i] = createOneData(customErrorDataItems.subList(i * MAX_DATA_SIZE_ONCE, customErrorDataItems.size()), customErrorParams);
                }
            } catch (Throwable e) {
                KeLog.release(e);

                // The loop stops at the first failure, so the array keeps its full length with
                // null in that slot and every later one.
                break;
            }
        }
        return dataArray;
    }

    public static String createOneData(List<CustomErrorItemData> customErrorDataItems, CustomErrorParams customErrorParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{customErrorDataItems, customErrorParams}, null, changeQuickRedirect, true, 25571,
                new Class[]{List.class, CustomErrorParams.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The list passed in may be a subList view of the caller's list, so structural changes to
        // the backing list before this point make the view fail.
        CustomDataWrapper dataWrapper = new CustomDataWrapper(customErrorDataItems);
        return sGson.toJson(dataWrapper);
    }
}
