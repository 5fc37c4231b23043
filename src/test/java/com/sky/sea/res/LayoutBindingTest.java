/*
 * Checks that each generated binding class under com.sky.sea.databinding inflates its layout, and
 * that data binding refuses a root view whose tag names another layout. The classes are found by
 * listing the compiled class directory and calling each static inflate by reflection, and every
 * failure is collected so one run reports them all.
 */
package com.sky.sea.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.sky.sea.cashzine.R;
import com.sky.sea.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Each screen's layout inflates through its binding; the data-binding layout is bound only by its own tag. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /**
     * AppTheme wraps the context, so theme attributes that the layouts use can resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void dataBindingLayoutIsBoundByItsRootTagAndAWrongTagIsRefused() {
        // Accepted: the layout's root carries the tag DataBinderMapperImpl checks.
        FragmentEmailRegistOrResetpwdSuccessLayoutBinding binding = FragmentEmailRegistOrResetpwdSuccessLayoutBinding.inflate(inflater);
        assertNotNull(binding);
        assertNotNull(binding.getRoot());

        // The plain inflate still gives the root its data-binding tag; it is then swapped for
        // another layout's tag, so bind looks up a binder that doesn't match these views.
        View other = inflater.inflate(R.layout.fragment_email_regist_or_resetpwd_success_layout, null, false);
        assertEquals("layout/fragment_email_regist_or_resetpwd_success_layout_0", other.getTag());
        other.setTag("layout/fragment_login_0");
        try {
            DataBindingUtil.bind(other);
            fail("a wrong tag was accepted");
        } catch (IllegalArgumentException expected) {
            // The refusal's message names the tag it could not match.
            assertTrue(expected.getMessage().contains("fragment_login_0"));
        }
    }

    @Test
    public void everyBindingClassInflatesItsLayout() throws Exception {
        // getResource gives a file URL here; File(dir.toURI()) works only while the classes sit in
        // a directory, not in a jar.
        URL dir = getClass().getClassLoader().getResource("com/sky/sea/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (String name : new File(dir.toURI()).list()) {
            // Skips nested classes ($) and any class that is not a binding.
            if (name.contains("$") || !name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.sky.sea.databinding." + name.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The parent supplies layout params, and false keeps the root out of it; null is
                // the receiver because inflate is static.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (Throwable t) {
                // Method.invoke wraps what inflate throws in an InvocationTargetException, so its
                // cause is the real error.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // Only successes count, so an empty listing fails here instead of passing with no
        // failures.
        assertTrue("no binding classes found", inflated > 300);
        assertTrue(failures.size() + " layouts don't inflate through their binding:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
