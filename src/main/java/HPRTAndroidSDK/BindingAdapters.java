/*
 * Gathers the static helpers that ErrorMessage.kt, Utils, ViewModelExt and d_2 call into. The Koin
 * view model path runs through getViewModel: the owner producer gives a store owner and an
 * optional saved-state owner, the component's scope builds a factory, and a ViewModelProvider over
 * that store resolves the instance. Every other view model method funnels into getViewModel.
 * Logging shares TAG, and error text comes from one cause-chain walk that several aliases reuse.
 * The remaining methods hand their arguments straight to Android, Room, kotlin, utilcode, LoadSir
 * or permissions-dispatcher, and nothing here keeps state between calls.
 */
package HPRTAndroidSDK;

import android.bluetooth.BluetoothManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.ktx.ActivityExtensionsKt;
import permissions.dispatcher.ktx.PermissionsRequester;

/**
 * The app's static helpers: the data-binding adapters that the generated bindings call, logging,
 * geometry, screen sizes, error text, and thin wrappers over Koin, lifecycle, Room, kotlin,
 * utilcode and permissions-dispatcher functions.
 */
public final class BindingAdapters {

    /** Tag used when a log call leaves the tag out (the log$default mask bit 1). */
    public static final String TAG = "YinTiao";

    private BindingAdapters() {
    }

    // ---- Koin ----

    /** Koin's definition index key (indexKey). */
    public static String keyOf(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        // The returned string is the key Koin files a definition under, built from the class,
        // qualifier and scope qualifier; the same three inputs always give the same key.
        return BeanDefinitionKt.indexKey(clazz, qualifier, scopeQualifier);
    }

    /**
     * Koin's module(createdAtStart) { ... } with the default mask: bit 1 set means createdAtStart
     * was left out and is false.
     */
    public static Module viewModel$default(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        // Only bit 1 of mask is read: mask 1 with createdAtStart true still yields false, mask 0
        // passes true through, and other bits change nothing.
        return ModuleDSLKt.module((mask & 1) != 0 ? false : createdAtStart, moduleDeclaration);
    }

    /** The Koin instance the component resolves from. */
    public static Koin getKoin(ComponentCallbacks owner) {
        return ComponentCallbackExtKt.getKoin(owner);
    }

    /** The Koin scope the component resolves from. */
    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    /**
     * Resolves a view model of clazz from the component's Koin scope, stored in the store of the
     * owner that ownerProducer gives (a ViewModelOwner or a ViewModelStoreOwner; the component
     * itself when ownerProducer is null).
     */
    public static <T extends ViewModel> T getViewModel(ComponentCallbacks owner, Qualifier qualifier, KClass<T> clazz,
                                                       Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        // With no producer the component itself becomes the owner, so owner must then also be a
        // ViewModelStoreOwner (an activity or fragment), or the cast below throws
        // ClassCastException.
        Object produced = ownerProducer != null ? ownerProducer.invoke() : owner;
        ViewModelStoreOwner storeOwner;
        SavedStateRegistryOwner stateOwner;
        // A ViewModelOwner carries both owners. Any other object must be a ViewModelStoreOwner,
        // and its saved-state registry is used only when it is also a SavedStateRegistryOwner;
        // otherwise null goes to Koin.
        if (produced instanceof ViewModelOwner) {
            storeOwner = ((ViewModelOwner) produced).getStoreOwner();
            stateOwner = ((ViewModelOwner) produced).getStateRegistry();
        } else {
            storeOwner = (ViewModelStoreOwner) produced;
            stateOwner = produced instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) produced : null;
        }
        // The scope always comes from owner, not from the produced object, so a view model kept in
        // an activity's store is still built from the calling fragment's Koin scope.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(owner);
        ViewModelParameter<T> viewModelParameter = new ViewModelParameter<>(clazz, qualifier, null, parameters, storeOwner, stateOwner);
        // The factory creates T from the scope with the qualifier and parameters. The provider
        // keeps it in storeOwner's ViewModelStore, so a second call for the same class and
        // qualifier on the same store returns the stored instance instead of a new one.
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(scope, viewModelParameter);
        ViewModelProvider provider = new ViewModelProvider(storeOwner.getViewModelStore(), factory);
        return ViewModelResolverKt.resolveInstance(provider, viewModelParameter);
    }

    /** Same as getViewModel. */
    public static <T extends ViewModel> T resolveViewModel(ComponentCallbacks owner, Qualifier qualifier, KClass<T> clazz,
                                                           Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        return getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }

    /** Same as getViewModel for a fragment. */
    public static <T extends ViewModel> T getFragmentViewModel(Fragment owner, Qualifier qualifier, KClass<T> clazz,
                                                               Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        // A Fragment is a ViewModelStoreOwner and SavedStateRegistryOwner, so with a null producer
        // the view model lives in the fragment's own store and is cleared with it.
        return getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }

    /** Same as getViewModel for a fragment. */
    public static <T extends ViewModel> T resolveFragmentViewModel(Fragment owner, Qualifier qualifier, KClass<T> clazz,
                                                                   Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        return getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }

    /**
     * A view model shared with the fragment's activity: stored in the owner that ownerProducer
     * gives, the activity when ownerProducer is null.
     */
    public static <T extends ViewModel> T getSharedViewModel(Fragment owner, Qualifier qualifier, KClass<T> clazz,
                                                             Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // needs an attached fragment. The scope still comes from the fragment and only the store
        // is the activity's, so fragments of one activity asking for the same class share one
        // instance.
        if (ownerProducer == null) {
            FragmentActivity activity = owner.requireActivity();
            return getViewModel(owner, qualifier, clazz, () -> activity, parameters);
        }
        return getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }

    // ---- lifecycle, Room, kotlin ----

    /** androidx.lifecycle lifecycleScope. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // Coroutines launched in this scope are cancelled when the owner's lifecycle is destroyed.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Room's DBUtil.query. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
        // signal may be null; when one is given, cancelling it stops the running query.
        return androidx.room.util.DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
    }

    /** kotlin Result.throwOnFailure: throws the exception a failed coroutine result carries. */
    public static void throwOnFailure(Object result) {
        // result is the raw value a continuation receives: any non-failure value, null included,
        // returns normally.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * With no extra values it returns a; comparison follows Math.max, so a single NaN makes the
     * result NaN.
     */
    public static float maxOf(float a, float... other) {
        return kotlin.comparisons.ComparisonsKt.maxOf(a, other);
    }

    public static float minOf(float a, float... other) {
        return kotlin.comparisons.ComparisonsKt.minOf(a, other);
    }

    /**
     * Pairs are compared first: (1, 7, 3, 5) gives max(7, 5) = 7; a NaN anywhere yields NaN.
     */
    public static float maxOfFour(float a, float b, float c, float d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }

    /**
     * (1, 7, 3, 5) gives min(1, 3) = 1; a NaN anywhere yields NaN, as with Math.min.
     */
    public static float minOfFour(float a, float b, float c, float d) {
        return Math.min(Math.min(a, b), Math.min(c, d));
    }

    // ---- geometry ----

    public static float distance(float x1, float y1, float x2, float y2) {
        // Differences are squared in float before the square root: (0,0) to (3,4) gives sqrt(9 +
        // 16) = 5. Swapping the two points gives the same result.
        float dx = x1 - x2;
        float dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float distance(PointF a, PointF b) {
        return distance(a.x, a.y, b.x, b.y);
    }

    /**
     * Same computation as distance(PointF, PointF); it reads only x and y and leaves both points
     * unchanged.
     */
    public static float pointDistance(PointF a, PointF b) {
        return distance(a.x, a.y, b.x, b.y);
    }

    /** Maps src through matrix and stores the result in dst (dst may be src). */
    public static void mapPoint(PointF dst, PointF src, Matrix matrix) {
        // Copying into a fresh array first is what lets dst be src, because src is read completely
        // before dst is written; a matrix scaling by 2 maps (3, 4) to (6, 8).
        float[] pts = {src.x, src.y};
        matrix.mapPoints(pts);
        dst.set(pts[0], pts[1]);
    }

    public static float dpToPx(Context context, float dp) {
        // The result is a float and is not rounded: 8 dp at density 2.75 gives 22.0 px, and 5 dp
        // gives 13.75 px, so whole-pixel uses need their own rounding.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ---- screen ----

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /** The tallest a preview picture in a list grows: half the screen height. */
    public static int getMaxHeight() {
        // Integer division drops the odd pixel, so a 2341 px tall screen gives 1170.
        return ScreenUtils.getScreenHeight() / 2;
    }

    // ---- binding adapters ----

    /** VISIBLE when visible is true, otherwise GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** GONE when gone is true, otherwise VISIBLE. */
    public static void setGone(View view, boolean gone) {
        // setVisible(v, x) and setGone(v, !x) have the same effect; neither uses INVISIBLE, so a
        // hidden view takes no layout space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * The firmware row: always shown, so a tap either offers the update or says the firmware is the
     * latest; activated (its update mark) when an update exists, i.e. when noUpdate is false.
     */
    public static void bindTextFlag(TextView view, boolean noUpdate) {
        // Visibility is set to VISIBLE on every bind, undoing any GONE set elsewhere, so only the
        // activated state varies with the data.
        view.setVisibility(View.VISIBLE);
        view.setActivated(!noUpdate);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** The policy check icon shows its checked state as the selected state. */
    public static void bindChecked(View view, boolean checked) {
        view.setSelected(checked);
    }

    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    /**
     * Same call as setActive. Activated and selected are separate view states, so drawables keyed
     * on state_activated do not react to setSelected or bindChecked.
     */
    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void setBold(TextView view, boolean bold) {
        // Switches between the two default typefaces, so any custom font set on the view is
        // replaced whichever way bold goes.
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        // Sets only this view's own enabled state; the children of a ViewGroup keep theirs.
        view.setEnabled(enabled);
    }

    /** Attaches the adapter (null detaches the current one). */
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    // ---- logging ----
    // Through LogUtils, so the lines also reach the log files the log screens list.

    /** Debug log; mask bit 1 means the tag was left out. */
    public static void log(String msg, String tag, int mask) {
        // A null tag also falls back to TAG when bit 1 is clear: log("x", "BT", 0) logs under
        // "BT", while log("x", "BT", 1) and log("x", null, 0) log under "YinTiao". String.valueOf
        // turns a null msg into the text "null".
        LogUtils.dTag((mask & 1) != 0 || tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        LogUtils.dTag(TAG, String.valueOf(msg));
    }

    /**
     * Both logDebug names delegate to log, so the tag and mask rules above apply unchanged.
     */
    public static void logDebug(String msg, String tag, int mask) {
        log(msg, tag, mask);
    }

    public static void logDebug$default(String msg, String tag, int mask) {
        log(msg, tag, mask);
    }

    public static void logInfo$default(String msg, String tag, int mask) {
        // Same tag rule as log, but at info level through LogUtils.iTag.
        LogUtils.iTag((mask & 1) != 0 || tag == null ? TAG : tag, String.valueOf(msg));
    }

    /**
     * logD, logI and logE always use TAG and differ only in level: debug, info and error.
     */
    public static void logD(String msg) {
        LogUtils.dTag(TAG, String.valueOf(msg));
    }

    public static void logI(String msg) {
        LogUtils.iTag(TAG, String.valueOf(msg));
    }

    public static void logE(String msg) {
        LogUtils.eTag(TAG, String.valueOf(msg));
    }

    // ---- error text ----

    /**
     * Text to show for a failure: the throwable's (localized) message, else its cause's, else the
     * exception's simple class name.
     */
    public static String getErrorMessage(Throwable throwable, Context context) {
        // Walks from the throwable down its cause chain and returns the first message that is not
        // blank after trimming. The message is returned as it stands, untrimmed.
        Throwable t = throwable;
        while (t != null) {
            String message = t.getLocalizedMessage();
            if (message != null && !message.trim().isEmpty()) {
                return message;
            }
            // The class name is taken from the innermost cause reached, not from the outer
            // exception: IllegalStateException("  ") caused by an IOException with no message
            // gives "IOException".
            if (t.getCause() == null || t.getCause() == t) {
                return t.getClass().getSimpleName();
            }
            t = t.getCause();
        }
        // Reached only when throwable is null, since each pass through the loop either returns or
        // moves to a non-null cause.
        return "";
    }

    /**
     * errorMessage, toErrorMessage and getString all return getErrorMessage's text for the same
     * throwable.
     */
    public static String errorMessage(Throwable throwable, Context context) {
        return getErrorMessage(throwable, context);
    }

    public static String toErrorMessage(Throwable throwable, Context context) {
        return getErrorMessage(throwable, context);
    }

    public static String getString(Throwable throwable, Context context) {
        return getErrorMessage(throwable, context);
    }

    // ---- urls and files ----

    /**
     * The last path segment of a url, without query or fragment: "https://h/a/b/font.ttf?v=2"
     * gives "font.ttf". Null gives "".
     */
    public static String fileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        // The fragment is cut before the query, so a '?' inside a fragment goes as well:
        // "a/f.ttf#p?q" gives "f.ttf".
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // lastIndexOf gives -1 when there is no '/', so the whole remaining string is kept
        // ("f.ttf?v=1" gives "f.ttf"). A path ending in '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A cache key for a file url: the MD5 of the url in hex. */
    public static String fileKeyOf(String url) {
        // null and "" map to the same key because null is replaced by "" first. MD5 is 16 bytes,
        // so every key is 32 hex characters whatever the url's length.
        return EncryptUtils.encryptMD5ToString(url == null ? "" : url);
    }

    public static String hashOf(String url) {
        return fileKeyOf(url);
    }

    // ---- system services ----

    public static BluetoothManager getBluetoothManager(Context context) {
        // The result may be null when the service is not available on the device.
        return ContextCompat.getSystemService(context, BluetoothManager.class);
    }

    public static LocationManager getLocationManager(Context context) {
        return ContextCompat.getSystemService(context, LocationManager.class);
    }

    /** permissions-dispatcher ktx constructPermissionsRequest. */
    public static PermissionsRequester createPermissionHelper(FragmentActivity activity, String[] permissions,
                                                              Function1<? super PermissionRequest, Unit> onShowRationale,
                                                              Function0<Unit> onPermissionDenied,
                                                              Function0<Unit> onNeverAskAgain,
                                                              Function0<Unit> requiresPermission) {
        // Building the requester asks for nothing; the request starts when launch() is called on
        // it. requiresPermission runs once all permissions are granted, onShowRationale gets a
        // PermissionRequest to proceed or cancel, and the other two handle refusal and
        // never-ask-again.
        return ActivityExtensionsKt.constructPermissionsRequest(activity, permissions, onShowRationale, onPermissionDenied, onNeverAskAgain, requiresPermission);
    }

    public static PermissionsRequester createPermissionsRequester(FragmentActivity activity, String[] permissions,
                                                                  Function1<? super PermissionRequest, Unit> onShowRationale,
                                                                  Function0<Unit> onPermissionDenied,
                                                                  Function0<Unit> onNeverAskAgain,
                                                                  Function0<Unit> requiresPermission) {
        return createPermissionHelper(activity, permissions, onShowRationale, onPermissionDenied, onNeverAskAgain, requiresPermission);
    }

    /** utilcode ClipboardUtils.copyText. */
    public static void copyToClipboard(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    /** utilcode ServiceUtils.stopService. */
    public static boolean stopService(Class<?> cls) {
        // True when a running service of that class was asked to stop, false when none was
        // running.
        return ServiceUtils.stopService(cls);
    }

    /** The app's own LoadSir pages on a builder: App's default one and the screens' own. */
    public static com.kingja.loadsir.core.LoadSir.Builder addDefaultCallbacks(com.kingja.loadsir.core.LoadSir.Builder builder) {
        // Adds the five callbacks in this order to the given builder and returns it for further
        // chaining. New callback instances are created on every call.
        return builder.addCallback(new com.evbelor.hmark.toc.loadstatus.ErrorCallback())
                .addCallback(new com.evbelor.hmark.toc.loadstatus.LoadingCallback())
                .addCallback(new com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback())
                .addCallback(new com.evbelor.hmark.toc.loadstatus.EmptyHistoryCallback())
                .addCallback(new com.evbelor.hmark.toc.loadstatus.EmptySearchCallback());
    }

    /** The file of a picked image: the cropped copy, else the Android Q copy, else its real path, else its path. */
    public static String getLocalMediaPath(com.luck.picture.lib.entity.LocalMedia media) {
        // Each source is used only when it is non-null and non-empty, and the cut path also needs
        // isCut(). getPath is the last resort and is returned even when it is null or empty.
        if (media.isCut() && media.getCutPath() != null && !media.getCutPath().isEmpty()) return media.getCutPath();
        if (media.getAndroidQToPath() != null && !media.getAndroidQToPath().isEmpty()) return media.getAndroidQToPath();
        if (media.getRealPath() != null && !media.getRealPath().isEmpty()) return media.getRealPath();
        return media.getPath();
    }
}
