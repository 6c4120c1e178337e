/*
 * Registers WalletTransactionViewModel through two Dagger modules. BindsModule puts it into a
 * ViewModel map under its class-name string, and KeyModule contributes the identical string to a
 * set of strings.
 */
package com.example.bet10.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletTransactionViewModel_HiltModules {
  private WalletTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.viewmodel.WalletTransactionViewModel")
    public abstract ViewModel binds(WalletTransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey on binds(), or the set entry and the map
      // key stop naming the same view model.
      return "com.example.bet10.presentation.viewmodel.WalletTransactionViewModel";
    }
  }
}
