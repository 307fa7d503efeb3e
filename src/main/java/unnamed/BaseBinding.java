/*
 * Keeps variables in a sparse array keyed by BR id, and each change marks the binding dirty and
 * asks for a rebind. executeBindings calls bind(), and each observable read through get() during
 * that pass is registered under the next of 32 field slots, in call order. Slots left unused after
 * bind are unregistered, so an observable not read this pass stops triggering rebinds. A subclass
 * reads its variables with var() and sets its views through the helper methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Base of the hand-written bindings: keeps the variables, and rebinds whenever a variable or an
 * observable read through the helpers changes. A binding overrides bind() to set its views.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * bind() may read at most 32 observables through get(), since each read takes one slot from
     * the count given to the base class.
     */
    private static final int FIELDS = 32;
    private final SparseArray<Object> variables = new SparseArray<>();
    private final Set<View> watched = new HashSet<>();
    private boolean dirty;
    private int nextFieldId;

    protected BaseBinding(DataBindingComponent component, View root) {
        super(component, root, FIELDS);
        // Tags the root view as belonging to this binding.
        setRootTag(root);
        // Forces a first bind even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        variables.put(variableId, value);
        // Setting any variable, even to its current value, schedules a full rebind. Returning true
        // claims every variable id as handled.
        invalidateAll();
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <T> T var(int variableId) {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller; an
        // unset id gives null.
        return (T) variables.get(variableId);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of a registered observable counts as needing a rebind, and returning true
        // lets the base class schedule it.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Slots restart from 0 on each pass, so an observable's slot depends on the order in which
        // bind() reads it.
        nextFieldId = 0;
        bind();
        // Clears the slots that bind() did not reach, dropping listeners left over from a longer
        // earlier pass.
        while (nextFieldId < FIELDS) {
            unregisterFrom(nextFieldId++);
        }
    }

    /** Sets the views from the variables. */
    protected void bind() {
    }

    protected <T> T get(ObservableField<T> observable) {
        // Registering null clears the slot, so a null field is allowed and reads as null.
        updateRegistration(nextFieldId++, observable);
        return observable == null ? null : observable.get();
    }

    protected boolean get(ObservableBoolean observable) {
        updateRegistration(nextFieldId++, observable);
        // A null observable counts as false.
        return observable != null && observable.get();
    }

    protected <V extends View> V view(int id) {
        // Searches the whole root on every call. The id must exist under the root, because the
        // helpers below use the result without a null check.
        return getRoot().findViewById(id);
    }

    protected void text(int id, ObservableField<String> observable) {
        TextView view = view(id);
        String value = get(observable);
        // Skipping setText when nothing changed keeps a two-way field's watcher from firing on its
        // own value.
        if (!TextUtils.equals(view.getText(), value)) {
            view.setText(value);
        }
    }

    /** Shows the value and writes what the user types back into it. */
    protected void twoWay(int id, final ObservableField<String> observable) {
        text(id, observable);
        TextView view = view(id);
        // watched.add returns false for a view already watched, so each view gets one listener
        // however many binds run. A null observable gets no listener at all.
        if (observable != null && watched.add(view)) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Comparing first stops a value that text() just set from being written
                    // straight back into the field.
                    if (!TextUtils.equals(observable.get(), s)) {
                        observable.set(s.toString());
                    }
                }
            });
        }
    }

    protected void click(int id, final BindingCommand command) {
        // A null command clears any earlier click listener.
        view(id).setOnClickListener(command == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                command.execute();
            }
        });
    }

    protected void visible(int id, ObservableField<Integer> observable) {
        Integer visibility = get(observable);
        // A null value leaves the view visible.
        view(id).setVisibility(visibility == null ? View.VISIBLE : visibility);
    }

    protected void enabled(int id, ObservableBoolean observable) {
        // A null observable disables the view.
        view(id).setEnabled(get(observable));
    }

    /** A Drawable is shown as it is; a non-empty String is loaded as an image URL or path. */
    protected void image(int id, Object source) {
        ImageView view = view(id);
        if (source instanceof Drawable) {
            view.setImageDrawable((Drawable) source);
        } else if (source instanceof String && !TextUtils.isEmpty((String) source)) {
            // Only a non-empty String reaches Glide; null, an empty string or any other type
            // leaves the current image as it is.
            Glide.with(view).load(source).into(view);
        }
    }

    protected <T> void list(int id, ItemBinding<T> itemBinding, List<T> items) {
        RecyclerView view = view(id);
        // Sets a vertical linear layout manager only when none exists, so a manager set earlier is
        // kept.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        // Runs on every bind with the current item list.
        BindingRecyclerViewAdapters.setAdapter(view, itemBinding, items, null, null, null);
    }
}
