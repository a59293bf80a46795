package retrofit2;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads what Retrofit knows of a call: the type its answer is converted to.
 */
public final class RetrofitHelper {

    private RetrofitHelper() {
    }

    /**
     * The payload type of call (X of the Api method's HttpCall&lt;X&gt;), taken from the method
     * Retrofit tags the request with; null when the call did not come from an Api method.
     */
    public static Type getResponseType(HttpCall<?> call) {
        if (call == null) {
            return null;
        }
        Invocation invocation = call.request().tag(Invocation.class);
        if (invocation == null) {
            return null;
        }
        Type returnType = invocation.method().getGenericReturnType();
        if (returnType instanceof ParameterizedType) {
            return ((ParameterizedType) returnType).getActualTypeArguments()[0];
        }
        return null;
    }
}
