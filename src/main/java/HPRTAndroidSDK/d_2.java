/*
 * Forwards each call unchanged to BindingAdapters, so the mask, tag, null and rounding rules are
 * exactly those of the target method. The class keeps no state and cannot be instantiated.
 */
package HPRTAndroidSDK;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.DefinitionBindingKt;

/**
 * The second set of the app's static helpers (Koin module and binding helpers, lifecycleScope,
 * logging, screen height, dp to px, clipboard, error text). Each one does what the
 * BindingAdapters member of the same kind does.
 */
public final class d_2 {

    private d_2() {
    }

    /** Koin's definition index key (indexKey). */
    public static String v0(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BindingAdapters.keyOf(clazz, qualifier, scopeQualifier);
    }

    /** Koin's bind: registers the pair's factory under clazz as well. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Pair<Module, InstanceFactory<?>> e(Pair<Module, ?> definition, KClass<?> clazz) {
        // The casts only drop the generics. Koin's bind adds clazz as an extra type the
        // definition's instance resolves by, and it returns the same pair, so bind calls can be
        // chained.
        return (Pair) DefinitionBindingKt.bind((Pair) definition, (KClass) clazz);
    }

    /** Koin's module(createdAtStart) { ... } with the default mask. */
    public static Module T0(boolean createdAtStart, Function1<? super Module, Unit> moduleDeclaration, int mask) {
        // Bit 1 of mask forces createdAtStart to false: T0(true, decl, 1) builds a module that is
        // not created at start.
        return BindingAdapters.viewModel$default(createdAtStart, moduleDeclaration, mask);
    }

    /** Koin view model lookup for a fragment, as BindingAdapters.getViewModel. */
    public static <T extends ViewModel> T o0(Fragment owner, Qualifier qualifier, KClass<T> clazz,
                                             Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        return BindingAdapters.getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }

    /** androidx.lifecycle lifecycleScope. */
    public static LifecycleCoroutineScope g0(LifecycleOwner owner) {
        return BindingAdapters.getLifecycleScope(owner);
    }

    /** Debug log; mask bit 1 means the tag was left out. */
    public static void L0(String msg, String tag, int mask) {
        // A null tag or bit 1 set logs under "YinTiao".
        BindingAdapters.log(msg, tag, mask);
    }

    /**
     * Always logs under "YinTiao" at debug level.
     */
    public static void L0(String msg) {
        BindingAdapters.log(msg);
    }

    /** Screen height in pixels. */
    public static int l0() {
        return BindingAdapters.getScreenHeight();
    }

    /** dp to px. */
    public static float I(Context context, float dp) {
        // Not rounded: 8 dp at density 2.75 gives 22.0.
        return BindingAdapters.dpToPx(context, dp);
    }

    /** Copies text to the clipboard. */
    public static void z(CharSequence text) {
        BindingAdapters.copyToClipboard(text);
    }

    /** Text to show for a failure. */
    public static String F(Throwable throwable, Context context) {
        // F walks the cause chain as getErrorMessage does and returns "" for a null throwable.
        return BindingAdapters.getErrorMessage(throwable, context);
    }
}
