// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, not served): asks
// a set of module mappers, and the mappers they depend on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    // Mappers known by class name only; loaded when a lookup finds nothing among the others.
    private final List<String> mPendingMapperNames = new ArrayList<>();

    /**
     * Adds the mapper and, once each, every mapper it depends on.
     */
    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Adds a mapper by class name; it is instantiated on the first lookup that needs it.
     */
    protected synchronized void addMapper(String mapperClassName) {
        mPendingMapperNames.add(mapperClassName);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        do {
            for (DataBinderMapper mapper : snapshot()) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (result != null) {
                    return result;
                }
            }
        } while (loadPendingMappers());
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        do {
            for (DataBinderMapper mapper : snapshot()) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (result != null) {
                    return result;
                }
            }
        } while (loadPendingMappers());
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        do {
            for (DataBinderMapper mapper : snapshot()) {
                int result = mapper.getLayoutId(tag);
                if (result != 0) {
                    return result;
                }
            }
        } while (loadPendingMappers());
        return 0;
    }

    private synchronized List<DataBinderMapper> snapshot() {
        return new ArrayList<>(mMappers);
    }

    /**
     * Instantiates the mappers added by name. Returns true when at least one was added, so that
     * the caller asks again. A class that is not in the build is dropped.
     */
    private synchronized boolean loadPendingMappers() {
        boolean added = false;
        for (String name : mPendingMapperNames) {
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    int before = mMappers.size();
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    added |= mMappers.size() != before;
                }
            } catch (ClassNotFoundException ignored) {
                // This module's mapper is not part of the build.
            } catch (ReflectiveOperationException e) {
                // The library logs an instantiation failure and goes on; here it throws.
                throw new IllegalStateException("Unable to create the binding mapper " + name, e);
            }
        }
        // Names whose class was not found are dropped too and never tried again; the library
        // removes only the names it loaded.
        mPendingMapperNames.clear();
        return added;
    }
}
