/*
 * Wraps AppVersionCheckViewModel_HiltModules.KeyModule.provide() in a Factory<String> that Dagger
 * can call, and keeps no state of its own.
 */
package com.example.bet10.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppVersionCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands back the single instance in InstanceHolder, which the JVM builds once, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppVersionCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppVersionCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppVersionCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
