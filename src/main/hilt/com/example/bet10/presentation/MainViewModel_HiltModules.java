/*
 * Registers MainViewModel with Hilt through two Dagger modules: one adds its qualified class name
 * to a key set in the activity-retained component, the other binds the instance into a
 * string-keyed ViewModel map in the ViewModel component.
 */
package com.example.bet10.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Static, so Dagger calls it without creating a KeyModule, whose constructor is private.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.example.bet10.presentation.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must equal the string KeyModule adds to the set. Both name MainViewModel, and a
     * mismatch splits its registration.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }
}
