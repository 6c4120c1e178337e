/*
 * Builds a GameHistoryViewModel from one game history use case, which get draws from the stored
 * provider each time it runs.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.GameHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameHistoryViewModel_Factory implements Factory<GameHistoryViewModel> {
  private final Provider<GameHistoryUseCase> gameHistoryUseCaseProvider;

  public GameHistoryViewModel_Factory(
      Provider<GameHistoryUseCase> gameHistoryUseCaseProvider) {
    this.gameHistoryUseCaseProvider = gameHistoryUseCaseProvider;
  }

  @Override
  public GameHistoryViewModel get() {
    // Every call yields a new view model, and the factory caches nothing.
    return newInstance(gameHistoryUseCaseProvider.get());
  }

  public static GameHistoryViewModel_Factory create(
      Provider<GameHistoryUseCase> gameHistoryUseCaseProvider) {
    return new GameHistoryViewModel_Factory(gameHistoryUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a use case that has already been resolved.
   */
  public static GameHistoryViewModel newInstance(GameHistoryUseCase gameHistoryUseCase) {
    return new GameHistoryViewModel(gameHistoryUseCase);
  }
}
