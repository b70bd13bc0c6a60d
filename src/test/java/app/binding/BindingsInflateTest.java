package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import com.obrinex.ez.scanner.DataBinderMapperImpl;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Each layout the app's binder knows inflates through DataBindingUtil into its binding: the
     * root keeps the binding, and every view the binding maps by id or holds in a field is there.
     */
    @Test
    public void everyDataBindingLayoutInflatesWithAllItsViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            try {
                checkLayout(context, inflater, layouts.keyAt(i), name);
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * A dialog label that its code gives no text says what the dialog asks: no dialog shows a placeholder
     * label ("Title", "Content2", "Description", "Title backup"). setByCode: the labels the code fills in.
     */
    @Test
    public void noDialogShowsAPlaceholderLabel() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Set<String> setByCode = Set.of("dialog_new_folder", "dialog_reward", "dialog_sale_2", "dialog_sale_3", "dialog_sale_4",
                "dialog_permission/txt_content1", "dialog_permission/txt_content2");
        List<String> placeholders = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            if ((name.startsWith("dialog_") || name.equals("layout_require_net_work")) && !setByCode.contains(name)) {
                collectPlaceholders(LayoutInflater.from(context).inflate(layout.getInt(null), new FrameLayout(context), false), name, setByCode, placeholders);
            }
        }
        assertEquals(List.of(), placeholders);
    }

    private static void collectPlaceholders(View view, String layout, Set<String> setByCode, List<String> placeholders) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && !setByCode.contains(layout + "/" + id)) {
            String text = ((TextView) view).getText().toString();
            if (text.matches("(Title|Content|Description|Question|View)\\d*") || id.matches("(title|content)_.*") && text.equalsIgnoreCase(id.replace('_', ' '))) placeholders.add(layout + "/" + id + ": " + text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectPlaceholders(((ViewGroup) view).getChildAt(i), layout, setByCode, placeholders);
        }
    }

    private static void checkLayout(Context context, LayoutInflater inflater, int layoutId, String name) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        assertNotNull(name, binding);
        View root = binding.getRoot();
        assertSame(name, binding, DataBindingUtil.getBinding(root));
        assertNull(name + " keeps its layout tag", root.getTag());
        for (Class<?> c = binding.getClass(); c != BaseBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Class<?> type = field.getType();
                if (type == SparseIntArray.class && Modifier.isStatic(modifiers)) {
                    field.setAccessible(true);
                    SparseIntArray ids = (SparseIntArray) field.get(null);
                    for (int k = 0; k < ids.size(); k++) {
                        assertNotNull(name + " has no " + context.getResources().getResourceEntryName(ids.keyAt(k)),
                                root.findViewById(ids.keyAt(k)));
                    }
                } else if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                        && (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                        || ViewBinding.class.isAssignableFrom(type) || type.getPackage() == BaseBinding.class.getPackage())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
