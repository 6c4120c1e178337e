/*
 * Registers AppVersionCheckViewModel with Dagger multibindings: KeyModule contributes its class
 * name to a string set, and BindsModule contributes the view model as a ViewModel in a map under
 * the same name.
 */
package com.example.bet10.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppVersionCheckViewModel_HiltModules {
  private AppVersionCheckViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.bet10.presentation.viewmodel.AppVersionCheckViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key string has to match the one KeyModule returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.viewmodel.AppVersionCheckViewModel")
    public abstract ViewModel binds(AppVersionCheckViewModel vm);
  }
}
