/*
 * Builds one RouteRequest per Router.create(uri) call and resolves its URI against a single static
 * RouteTable shared by every Router. The first create loads the host's modules into that table,
 * and initialize can add more modules later. The fluent with and option calls only fill the
 * request, so they must come before a terminal call. navigate runs interceptors and then starts an
 * Activity or calls a method route, call invokes a method route, and getFragment instantiates a
 * class and hands it the extras. A URI missing from the table is offered to the registered
 * extensions in registration order.
 */
package com.cydetec.router2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.cydetec.router2.annotation.Param;
import com.cydetec.router2.i.IRouterExtension;
import com.cydetec.router2.interceptor.IRouteInterceptor;
import com.cydetec.router2.table.RouteTable;
import com.cydetec.router2.table.RouteTableHelper;
import com.cydetec.router2.v2.RNode;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the router: Router.create(uri) starts a request, the with/option calls fill it, and
 * navigate, call or getFragment resolve the URI in the route table and act on its target.
 * The tables are the generated com.cydetec.router2.&lt;Module&gt;RouteTableHelper classes: the host's
 * modules are read on first use, a plug-in's modules when the plug-in starts (initialize).
 */
public class Router implements IRouter {
    private static final String TAG = "Router";
    private static final String HELPER_PACKAGE = "com.cydetec.router2.";
    private static final String HELPER_SUFFIX = "RouteTableHelper";
    /**
     * The host's modules, in the form of a BuildConfig.ALL_MODULES list.
     */
    private static final String HOST_MODULES = "app,videopublisher,link_im,link_platform,flutter_link,lib_globalsearch,live_controller,decorate_live";

    /**
     * Shared by all instances and threads; initialize fills it and every terminal call reads it.
     */
    private static final RouteTable TABLE = new RouteTable();
    /**
     * Copy-on-write, so registerExtension may run while extensionHandle iterates without a
     * ConcurrentModificationException.
     */
    private static final List<IRouterExtension> EXTENSIONS = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so the unsynchronised first check in create sees a flag that another thread set
     * inside the lock.
     */
    private static volatile boolean sHostModulesLoaded;

    private final RouteRequest request;

    /**
     * Each query parameter of the URI becomes a String argument before any caller's with call, so
     * a later with using the same key replaces it; for a repeated name, getQueryParameter gives
     * only the first value.
     */
    private Router(String uri) {
        request = new RouteRequest(uri);
        Uri parsed = uri == null ? null : Uri.parse(uri);
        // Android's Uri throws UnsupportedOperationException on query access for opaque URIs such
        // as "tel:123", so only hierarchical URIs have their queries read.
        if (parsed != null && parsed.isHierarchical()) {
            for (String name : parsed.getQueryParameterNames()) {
                with(name, parsed.getQueryParameter(name));
            }
        }
    }

    public static IRouter create(String uri) {
        // Double-checked: the flag is set only after initialize returns, so if loading throws, the
        // next create tries again. The lock on Router.class here is the same one the static
        // synchronized initialize takes, so the nested call re-enters it.
        if (!sHostModulesLoaded) {
            synchronized (Router.class) {
                if (!sHostModulesLoaded) {
                    initialize(HOST_MODULES);
                    sHostModulesLoaded = true;
                }
            }
        }
        return new Router(uri);
    }

    /**
     * Fills the route table from the RouteTableHelper of each module named in the comma separated
     * list; a module without routes has no helper and is passed over.
     */
    public static synchronized void initialize(String modules) {
        // Entries are trimmed and empty ones skipped, so "app, link_im," yields two modules.
        // Calling initialize again for a module inserts its routes again, replacing equal keys.
        for (String module : modules.split(",")) {
            module = module.trim();
            if (module.isEmpty()) {
                continue;
            }
            // Only the first letter is upper-cased: "link_im" gives
            // com.cydetec.router2.Link_imRouteTableHelper.
            String helper = HELPER_PACKAGE + Character.toUpperCase(module.charAt(0)) + module.substring(1) + HELPER_SUFFIX;
            // The helper needs an accessible no-argument constructor. A missing class means the
            // module has no routes, while a class that cannot be instantiated stops the rest of
            // the list with IllegalStateException.
            try {
                ((RouteTableHelper) Class.forName(helper).newInstance()).fillMapping(TABLE);
            } catch (ClassNotFoundException e) {
                // no routes in this module
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot read route table " + helper, e);
            }
        }
    }

    /**
     * Adds an extension that is asked for a handle when a URI is in no route table.
     */
    public static void registerExtension(IRouterExtension extension) {
        // init runs before the extension is added, so an extension whose init throws is never
        // consulted.
        extension.init();
        EXTENSIONS.add(extension);
    }

    // ---- terminal calls

    @Override
    public boolean navigate(Context context) {
        return navigate(context, null);
    }

    @Override
    public boolean navigate(android.app.Fragment fragment) {
        // A fragment not attached to an activity gives a null context here. An Activity route then
        // returns false, while interceptors and method routes still run.
        return navigate(fragment.getActivity(), fragment);
    }

    @Override
    public boolean navigate(androidx.fragment.app.Fragment fragment) {
        return navigate(fragment.getActivity(), fragment);
    }

    /**
     * Interceptors see every navigation before the table is consulted, and the first one that
     * returns true ends it with true.
     */
    private boolean navigate(Context context, Object fragment) {
        for (IRouteInterceptor interceptor : TABLE.interceptors()) {
            if (interceptor.intercept(context, request)) {
                return true;
            }
        }
        Object target = TABLE.find(request.mUri);
        if (target == null) {
            // Only URIs missing from the table go to the extensions; the result is false when no
            // extension takes the URI.
            AbsRequestHandle handle = extensionHandle();
            return handle != null && handle.navigate(context);
        }
        // A method route is invoked for its side effect: its return value is dropped and navigate
        // reports true.
        if (target instanceof Method) {
            invoke((Method) target);
            return true;
        }
        Class<?> cls = (Class<?>) target;
        // A Fragment or any other non-Activity class cannot be started, so navigate reports false;
        // getFragment reaches such targets.
        if (context == null || !Activity.class.isAssignableFrom(cls)) {
            return false;
        }
        Intent intent = new Intent(context, cls);
        // Only mExtras reach the Activity, so Context and callback arguments, which are kept in
        // mArguments alone, never arrive there.
        intent.putExtras(request.mExtras);
        intent.addFlags(request.mFlags);
        if (request.mAction != null) {
            intent.setAction(request.mAction);
        }
        // setDataAndType is used because setData and setType each clear the other; when only one
        // was given, the other is passed as null.
        if (request.mData != null || request.mType != null) {
            intent.setDataAndType(request.mData, request.mType);
        }
        // The default of -1 makes startActivityForResult act like startActivity, and no result is
        // delivered. When a fragment is given, it starts the Activity so that the result comes
        // back to the fragment rather than to its host Activity.
        int code = request.mRequestCode;
        if (fragment instanceof android.app.Fragment) {
            ((android.app.Fragment) fragment).startActivityForResult(intent, code);
        } else if (fragment instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) fragment).startActivityForResult(intent, code);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            // A non-Activity Context, such as an Application, can start an Activity only in a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // The transition is applied only when anim set both values and the context is an Activity,
        // which includes a fragment's host Activity.
        if (context instanceof Activity && request.mEnterAnim != -1 && request.mExitAnim != -1) {
            ((Activity) context).overridePendingTransition(request.mEnterAnim, request.mExitAnim);
        }
        return true;
    }

    @Override
    public Object getFragment(Context context) {
        // Unlike navigate, getFragment runs no interceptor.
        Object target = TABLE.find(request.mUri);
        if (target == null) {
            AbsRequestHandle handle = extensionHandle();
            return handle == null ? null : handle.getFragment(context);
        }
        // A method route has no fragment to create.
        if (!(target instanceof Class)) {
            return null;
        }
        try {
            // This needs an accessible no-argument constructor, and any class passes this step,
            // not only fragments.
            Object fragment = ((Class<?>) target).newInstance();
            // android.app, androidx and support fragments all have setArguments(Bundle)
            fragment.getClass().getMethod("setArguments", Bundle.class).invoke(fragment, request.mExtras);
            return fragment;
        } catch (NoSuchMethodException e) {
            // A class without a public setArguments(Bundle), such as an Activity, yields null
            // instead of an instance.
            return null;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // Failures in the constructor or inside setArguments are rethrown unchecked, with the
            // URI in the message.
            throw new IllegalStateException("cannot create fragment for " + request.mUri, e);
        }
    }

    @Override
    public Object call() {
        // A method route is called directly. A class route yields null without logging. An unknown
        // URI goes to the extensions and is logged when none of them takes it.
        Object target = TABLE.find(request.mUri);
        if (target instanceof Method) {
            return invoke((Method) target);
        }
        if (target == null) {
            AbsRequestHandle handle = extensionHandle();
            if (handle != null) {
                return handle.call();
            }
            Log.w(TAG, "no method route for " + request.mUri);
        }
        return null;
    }

    @Override
    public boolean findMethodTarget() {
        // True only for a registered method route; an unknown URI that an extension could handle
        // still gives false.
        return TABLE.find(request.mUri) instanceof Method;
    }

    @Override
    public RNode node() {
        // For an unknown URI the target is null, and extensions are not asked.
        return new RNode(request.mUri, TABLE.find(request.mUri));
    }

    private AbsRequestHandle extensionHandle() {
        // The first extension that returns a non-null handle wins, so registration order decides
        // between extensions that accept the same URI.
        for (IRouterExtension extension : EXTENSIONS) {
            AbsRequestHandle handle = extension.createRequestHandle(request);
            if (handle != null) {
                return handle;
            }
        }
        Log.w(TAG, "no route for " + request.mUri);
        return null;
    }

    /**
     * Calls a static method route; each parameter gets the argument named by its @Param.
     */
    private Object invoke(Method method) {
        // A parameter without @Param gets null, which convert turns into the zero value when the
        // parameter is a primitive.
        Class<?>[] types = method.getParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object value = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Param) {
                    // Values come from mArguments, which also holds the URI's query parameters as
                    // Strings and the Context and callback values that mExtras lacks.
                    value = request.mArguments.get(((Param) annotation).value());
                }
            }
            args[i] = convert(value, types[i]);
        }
        try {
            // Lets a private static route method be called.
            method.setAccessible(true);
            // The receiver is null, so the route must be static; for an instance method,
            // Method.invoke throws NullPointerException.
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions and errors thrown by the route reach the caller unwrapped, and
            // checked ones are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /**
     * Fits an argument to a parameter type: strings and numbers are turned into the primitive the
     * parameter wants, and a missing primitive becomes its zero value.
     */
    private static Object convert(Object value, Class<?> type) {
        // Reference parameters get the value unchanged, except String, which receives
        // String.valueOf of any non-null value, e.g. Integer 7 becomes "7". A String argument for
        // an Integer parameter is passed as it is.
        if (!type.isPrimitive()) {
            if (value != null && type == String.class && !(value instanceof String)) {
                return String.valueOf(value);
            }
            return value;
        }
        if (type == boolean.class) {
            // Boolean.parseBoolean ignores case, so "TRUE" gives true, while "1" or "yes" give
            // false.
            return value instanceof Boolean ? value : value != null && Boolean.parseBoolean(String.valueOf(value));
        }
        if (type == char.class) {
            // Takes the first character, e.g. "abc" gives 'a'; null or an empty string gives '\0'.
            return value instanceof Character ? value : (value == null || String.valueOf(value).isEmpty() ? '\0' : String.valueOf(value).charAt(0));
        }
        Number number;
        if (value instanceof Number) {
            number = (Number) value;
        } else if (value == null || String.valueOf(value).trim().isEmpty()) {
            number = 0;
        } else {
            String text = String.valueOf(value).trim();
            try {
                // Whole numbers are read as long first so that large values keep full precision;
                // "3.7" fails here and is then read as a double.
                number = Long.valueOf(text);
            } catch (NumberFormatException e) {
                try {
                    number = Double.valueOf(text);
                } catch (NumberFormatException notNumber) {
                    Log.w(TAG, "not a number for " + type + ": " + text);
                    // Text that is not a number, e.g. "abc", is logged and becomes 0 instead of
                    // failing the call.
                    number = 0;
                }
            }
        }
        // Narrowing follows Java's rules: "3.7" for an int gives 3, and "3000000000" for an int
        // wraps to -1294967296.
        if (type == int.class) {
            return number.intValue();
        } else if (type == long.class) {
            return number.longValue();
        } else if (type == double.class) {
            return number.doubleValue();
        } else if (type == float.class) {
            return number.floatValue();
        } else if (type == short.class) {
            return number.shortValue();
        }
        // byte is the only numeric primitive left at this point.
        return number.byteValue();
    }

    // ---- options

    @Override
    public IRouter anim(int enterAnim, int exitAnim) {
        // A value of -1 in either field, the default, means navigate applies no transition.
        request.mEnterAnim = enterAnim;
        request.mExitAnim = exitAnim;
        return this;
    }

    @Override
    public IRouter requestCode(int code) {
        request.mRequestCode = code;
        return this;
    }

    @Override
    public IRouter setData(Uri data) {
        request.mData = data;
        return this;
    }

    @Override
    public IRouter setType(String type) {
        request.mType = type;
        return this;
    }

    @Override
    public IRouter setAction(String action) {
        request.mAction = action;
        return this;
    }

    @Override
    public IRouter addFlags(int flags) {
        // Flags accumulate with OR, and a flag cannot be cleared once added.
        request.mFlags |= flags;
        return this;
    }

    @Override
    public IRouter setPluginPackageName(String pkgName) {
        request.mPluginPackageName = pkgName;
        return this;
    }

    // ---- arguments

    private IRouter put(String key, Object value) {
        // Writes only mArguments; the same key replaces an earlier value, including one taken from
        // the URI query.
        request.mArguments.put(key, value);
        return this;
    }

    @Override
    public IRouter with(Bundle bundle) {
        // A null bundle is ignored. Each key goes into both maps, so method routes can also read
        // bundle values by their @Param name.
        if (bundle != null) {
            request.mExtras.putAll(bundle);
            for (String key : bundle.keySet()) {
                request.mArguments.put(key, bundle.get(key));
            }
        }
        return this;
    }

    @Override
    public IRouter with(String key, String value) {
        // Every typed with writes the value both to mExtras, for Activities and fragments, and to
        // mArguments, for method routes.
        request.mExtras.putString(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, String[] value) {
        request.mExtras.putStringArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, ArrayList value) {
        // ArrayList implements Serializable, so the list goes into the Intent as one serialized
        // value.
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Boolean value) {
        // Boxed values go in through putSerializable, so a null value is stored as null where a
        // primitive putter would need a value.
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, boolean[] value) {
        request.mExtras.putBooleanArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Character value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, char[] value) {
        request.mExtras.putCharArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Byte value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, byte[] value) {
        request.mExtras.putByteArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Short value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, short[] value) {
        request.mExtras.putShortArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Integer value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, int[] value) {
        request.mExtras.putIntArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Float value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, float[] value) {
        request.mExtras.putFloatArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Long value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, long[] value) {
        request.mExtras.putLongArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Double value) {
        request.mExtras.putSerializable(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, double[] value) {
        request.mExtras.putDoubleArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, CharSequence value) {
        request.mExtras.putCharSequence(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, CharSequence[] value) {
        request.mExtras.putCharSequenceArray(key, value);
        return put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public IRouter with(String key, SparseArray value) {
        // The raw SparseArray is handed to putSparseParcelableArray, whose elements are
        // Parcelable; this cast is unchecked.
        request.mExtras.putSparseParcelableArray(key, value);
        return put(key, value);
    }

    @Override
    public IRouter with(String key, Bundle value) {
        request.mExtras.putBundle(key, value);
        return put(key, value);
    }

    /**
     * A Context cannot go into an Intent: method routes receive it, activities do not.
     */
    @Override
    public IRouter with(String key, Context value) {
        return put(key, value);
    }

    /**
     * Like a Context, a callback reaches method routes only.
     */
    @Override
    public IRouter with(String key, IRouterCallback callback) {
        return put(key, callback);
    }
}
