package HPRTAndroidSDK;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

/**
 * Koin view model lookup for a fragment, as BindingAdapters.getViewModel.
 */
public final class ViewModelLookup {

    private ViewModelLookup() {
    }

    public static <T extends ViewModel> T getViewModel(Fragment owner, Qualifier qualifier, KClass<T> clazz,
                                                       Function0<?> ownerProducer, Function0<? extends ParametersHolder> parameters) {
        return BindingAdapters.getViewModel(owner, qualifier, clazz, ownerProducer, parameters);
    }
}
