// Stand-in for the class the data-binding compiler generates (the served 1.3.1 library lacks it).
// DataBindingUtil creates it with `new DataBinderMapper()`: that instance merges the app's mapper
// com.bridenia.app.mybaseandroid.DataBinderMapperImpl and every mapper its collectDependencies()
// reaches. Module mappers extend it and override what they answer.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataBinderMapper {
    static int TARGET_MIN_SDK = 14;
    private List<DataBinderMapper> merged;

    private synchronized List<DataBinderMapper> merged() {
        if (merged == null) {
            Map<Class<?>, DataBinderMapper> found = new LinkedHashMap<>();
            try {
                // Unlike the mapper the data-binding compiler generates, which answers from a
                // table of the layouts it compiled, this stub loads the app's mapper by class name
                // on first use and throws IllegalStateException when that class can't be created.
                add(found, (DataBinderMapper) Class.forName("com.bridenia.app.mybaseandroid.DataBinderMapperImpl").newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            merged = new ArrayList<>(found.values());
        }
        return merged;
    }

    private static void add(Map<Class<?>, DataBinderMapper> found, DataBinderMapper mapper) {
        if (found.containsKey(mapper.getClass())) {
            return;
        }
        found.put(mapper.getClass(), mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(found, dependency);
        }
    }

    private boolean isMerged() {
        return getClass() == DataBinderMapper.class;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (isMerged()) {
            for (DataBinderMapper mapper : merged()) {
                ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (isMerged()) {
            for (DataBinderMapper mapper : merged()) {
                ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (isMerged()) {
            for (DataBinderMapper mapper : merged()) {
                int id = mapper.getLayoutId(tag);
                if (id != 0) {
                    return id;
                }
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        if (isMerged()) {
            for (DataBinderMapper mapper : merged()) {
                String name = mapper.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
