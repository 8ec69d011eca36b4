/*
 * Hosts the settings screen: a toolbar with a done button that goes back, and two tabs (settings
 * list and store) switched from a bottom navigation bar. onCreate registers a factory for each tab
 * under its simple class name before the base class runs. initView then takes each tab from that
 * registry, making a new one when needed. It adds both tabs to the content layout with the store
 * hidden and attaches the navigation listener. onNavigationItemSelected switches tabs by show and
 * hide rather than replacing them, so both instances stay attached, and it retitles the toolbar.
 */
package co.solvaza.soundtouch.views.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.solvaza.soundtouch.R;
import co.solvaza.soundtouch.customViews.toolbar.DoneToolbarBtn;
import co.solvaza.soundtouch.customViews.toolbar.ToolbarButton;
import co.solvaza.soundtouch.customViews.toolbarview.ToolbarView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.solvaza.soundtouch.objects.FragmentMaintain;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ButtonDelegate;
import unnamed.DpUtils;
import unnamed.ToolbarDelegate;
import unnamed.ViewIds;

public final class SettingsActivity extends Hilt_SettingsActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ToolbarDelegate
{
    /**
     * Set in initView from the registry; later uses throw if it is still null.
     */
    public SettingsTabFragment settingFragment;

    /**
     * Set in initView alongside settingFragment and subject to the same null checks.
     */
    public StoreTabFragment storeTabFragment;

    /**
     * Stays null if the layout has no toolbar_view; every use below checks for null first.
     */
    public ToolbarView toolbarView;

    /**
     * Created on first use; caches the bottom navigation view by its id.
     */
    public HashMap viewCache;

    @Override
    public int layoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public boolean isBottomSlide() {
        return true;
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle savedInstanceState) {
        ToolbarView foundToolbar = (ToolbarView) this.findViewById(R.id.toolbar_view);
        toolbarView = foundToolbar;
        if (foundToolbar != null) {
            foundToolbar.setIsHideTitle(false);
        }

        if (toolbarView != null) {
            String title = this.getString(R.string.setting);
            Intrinsics.checkNotNullExpressionValue(title, "this.getString(R.string.setting)");
            toolbarView.setTitle(title, R.color.white_1);
        }

        // getColorValue may return null, in which case the toolbar keeps its existing background.
        Integer backgroundColor = DpUtils.getColorValue(this, R.color.black_background);
        if (backgroundColor != null) {
            int color = backgroundColor;
            if (toolbarView != null) {
                toolbarView.setBackgroundColor(color);
            }
        }

        if (toolbarView != null) {
            toolbarView.setDelegate(this);
        }

        // The done button is attached by hand. It is recorded in the toolbar's views list, placed
        // in its actions layout, and, when it directly extends ToolbarButton, given the toolbar's
        // button listener.
        DoneToolbarBtn rightButton = new DoneToolbarBtn(this);
        ToolbarView toolbar = toolbarView;
        if (toolbar != null) {
            Intrinsics.checkNotNullParameter(rightButton, "rightButton");
            rightButton.setVisibility(View.VISIBLE);
            toolbar.views.add(rightButton);
            LinearLayout rightButtonLayout = toolbar.actionsLayout;
            if (rightButtonLayout != null) {
                rightButtonLayout.addView(rightButton);
            }
            // Only direct ToolbarButton subclasses get the toolbar's click listener
            if (Intrinsics.areEqual(DoneToolbarBtn.class.getSuperclass(), ToolbarButton.class)) {
                ButtonDelegate onClickButton = toolbar.buttonListener;
                // Throws if the toolbar's listener has not been set yet, rather than leaving the
                // button without a delegate.
                if (onClickButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onClickButton");
                    throw null;
                }
                rightButton.setDelegate(onClickButton);
            }
        }

        // Keys are simple class names and must match those registered in onCreate. A stored
        // fragment is reused unless it is null or being removed, in which case the factory
        // builds a new one.
        FragmentMaintain settingsEntry = fragmentRegistry.get(SettingsTabFragment.class.getSimpleName());
        SettingsTabFragment settingsTab;
        if (settingsEntry != null) {
            Fragment current = settingsEntry.getFragment();
            if (current == null || current.isRemoving()) {
                settingsEntry.setFragment(settingsEntry.getCreator().invoke());
            }
            Fragment created = settingsEntry.getFragment();
            // A stored fragment of another type becomes null here, and the checkNotNull below then
            // throws.
            settingsTab = (SettingsTabFragment) (!(created instanceof SettingsTabFragment) ? null : created);
        } else {
            settingsTab = null;
        }

        // Throws if the registry had no settings entry or held the wrong type.
        Intrinsics.checkNotNull(settingsTab);
        this.settingFragment = settingsTab;
        FragmentMaintain storeEntry = fragmentRegistry.get(StoreTabFragment.class.getSimpleName());
        StoreTabFragment storeTab;
        if (storeEntry != null) {
            Fragment current = storeEntry.getFragment();
            if (current == null || current.isRemoving()) {
                storeEntry.setFragment(storeEntry.getCreator().invoke());
            }
            Fragment created = storeEntry.getFragment();
            storeTab = (StoreTabFragment) (!(created instanceof StoreTabFragment) ? null : created);
        } else {
            storeTab = null;
        }

        Intrinsics.checkNotNull(storeTab);
        this.storeTabFragment = storeTab;
        Fragment settings = this.settingFragment;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingFragment");
            throw null;
        }
        // Tabs are added only if the settings tab is not attached yet. Both go in one transaction
        // with the store hidden, so settings shows first. If it is already added, the transaction
        // and the navigation listener setup are both skipped.
        if (!settings.isAdded()) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (this.settingFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingFragment");
                throw null;
            }
            transaction.add(R.id.contentLayout, this.settingFragment);
            if (this.storeTabFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storeTabFragment");
                throw null;
            }
            transaction.add(R.id.contentLayout, this.storeTabFragment);
            if (this.storeTabFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("storeTabFragment");
                throw null;
            }
            transaction.hide(this.storeTabFragment);
            // commit schedules the transaction, so the fragments are attached on a later pass of
            // the main thread, not on return.
            transaction.commit();
            int bottomNavigation = ViewIds.bottomNavigation;
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }

            // The navigation view is looked up once and then served from the cache.
            View navigationView = (View) this.viewCache.get(bottomNavigation);
            if (navigationView == null) {
                navigationView = this.findViewById(bottomNavigation);
                this.viewCache.put(bottomNavigation, navigationView);
            }

            ((BottomNavigationView) navigationView).setOnNavigationItemSelectedListener(this);
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // Unknown item ids return false, so the bar does not mark them selected; the empty
        // transaction is still committed.
        boolean handled = true;
        // navigation_record shows settings and hides the store; navigation_theme does the reverse,
        // and the toolbar title follows the visible tab.
        switch (item.getItemId())
        {
            case R.id.navigation_record:
                if (this.settingFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingFragment");
                    throw null;
                }
                transaction.show(this.settingFragment);
                if (this.storeTabFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeTabFragment");
                    throw null;
                }
                transaction.hide(this.storeTabFragment);
                if (toolbarView != null) {
                    String title = this.getString(R.string.setting);
                    Intrinsics.checkNotNullExpressionValue(title, "this.getString(R.string.setting)");
                    toolbarView.setTitle(title, R.color.white_1);
                }
                break;
            case R.id.navigation_theme:
                if (this.storeTabFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeTabFragment");
                    throw null;
                }
                transaction.show(this.storeTabFragment);
                if (this.settingFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingFragment");
                    throw null;
                }
                transaction.hide(this.settingFragment);
                if (toolbarView != null) {
                    String title = this.getString(R.string.store);
                    Intrinsics.checkNotNullExpressionValue(title, "this.getString(R.string.store)");
                    toolbarView.setTitle(title, R.color.white_1);
                }
                break;
            default:
                handled = false;
                break;
        }

        transaction.commit();
        return handled;
    }

    @Override
    public void onToolbarButtonClick(ToolbarButton type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any toolbar button press, the done button included, acts as a back press, which normally
        // finishes this activity.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Factories are registered before super.onCreate so the registry entries exist before the
        // base class runs. initView throws if either entry is missing.
        String settingsName = SettingsTabFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(settingsName, "SettingsTabFragment::class.java.simpleName");
        // Each name must be the simple class name that initView looks up, or initView throws.
        registerFragment(settingsName, null, TabFactory.SETTINGS);
        String storeName = StoreTabFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(storeName, "StoreTabFragment::class.java.simpleName");
        registerFragment(storeName, null, TabFactory.STORE);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The status bar takes the same dark background color as the toolbar; checkNotNull throws
        // if the color lookup returns null.
        Integer statusBarColor = DpUtils.getColorValue(this, R.color.black_background);
        Intrinsics.checkNotNull(statusBarColor);
        window.setStatusBarColor(statusBarColor);
    }
}
