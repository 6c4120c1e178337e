/*
 * Builds a GameDetailsViewModel around one game details use case, which is resolved from its
 * provider at each get call, so the factory itself holds only the provider.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.GetGameDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailsViewModel_Factory implements Factory<GameDetailsViewModel> {
  private final Provider<GetGameDetailsUseCase> getGameDetailsUseCaseProvider;

  public GameDetailsViewModel_Factory(
      Provider<GetGameDetailsUseCase> getGameDetailsUseCaseProvider) {
    this.getGameDetailsUseCaseProvider = getGameDetailsUseCaseProvider;
  }

  @Override
  public GameDetailsViewModel get() {
    // Nothing is cached here: every call constructs a new view model.
    return newInstance(getGameDetailsUseCaseProvider.get());
  }

  public static GameDetailsViewModel_Factory create(
      Provider<GetGameDetailsUseCase> getGameDetailsUseCaseProvider) {
    return new GameDetailsViewModel_Factory(getGameDetailsUseCaseProvider);
  }

  /**
   * Builds the view model directly, without a provider lookup.
   */
  public static GameDetailsViewModel newInstance(GetGameDetailsUseCase getGameDetailsUseCase) {
    return new GameDetailsViewModel(getGameDetailsUseCase);
  }
}
