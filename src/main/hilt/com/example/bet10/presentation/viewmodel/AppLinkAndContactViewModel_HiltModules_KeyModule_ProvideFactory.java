/*
 * Exposes KeyModule.provide() as a Factory<String>, so Dagger can fetch the
 * AppLinkAndContactViewModel key through get() or through the static provide().
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLinkAndContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppLinkAndContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance serves every caller, and the holder class
    // creates it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AppLinkAndContactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppLinkAndContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppLinkAndContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
