/*
 * Registers WithdrawViewModel through two Dagger modules. BindsModule adds it to a ViewModel map
 * under its class-name string, and KeyModule contributes that same string to a set of strings.
 */
package com.example.bet10.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WithdrawViewModel_HiltModules {
  private WithdrawViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.viewmodel.WithdrawViewModel")
    public abstract ViewModel binds(WithdrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds() character for character, so that the set entry and
      // the map key refer to the same view model.
      return "com.example.bet10.presentation.viewmodel.WithdrawViewModel";
    }
  }
}
