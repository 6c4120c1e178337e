/*
 * Registers BidViewModel with Hilt. BindsModule places it in a multibound ViewModel map, and
 * KeyModule adds its class name to a multibound string set.
 */
package com.example.bet10.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BidViewModel_HiltModules {
  private BidViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.bet10.presentation.viewmodel.BidViewModel")
    public abstract ViewModel binds(BidViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.example.bet10.presentation.viewmodel.BidViewModel";
    }
  }
}
