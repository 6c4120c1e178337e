/*
 * Wraps WalletTransactionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of String.
 * The factory holds no state, so create() always hands back one shared instance.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, and otherwise returns the key unchanged.
    return Preconditions.checkNotNullFromProvides(WalletTransactionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call.
     */
    private static final WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
