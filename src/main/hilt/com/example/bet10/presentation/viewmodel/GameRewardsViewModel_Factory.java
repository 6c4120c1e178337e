/*
 * Builds a GameRewardsViewModel around one use case that fetches rewards. The use case is resolved
 * from its provider on each get call, so the factory keeps only the provider.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.FetchGameRewardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRewardsViewModel_Factory implements Factory<GameRewardsViewModel> {
  private final Provider<FetchGameRewardsUseCase> fetchGameRewardsUseCaseProvider;

  public GameRewardsViewModel_Factory(
      Provider<FetchGameRewardsUseCase> fetchGameRewardsUseCaseProvider) {
    this.fetchGameRewardsUseCaseProvider = fetchGameRewardsUseCaseProvider;
  }

  @Override
  public GameRewardsViewModel get() {
    // There is no caching here: a fresh view model is constructed every time.
    return newInstance(fetchGameRewardsUseCaseProvider.get());
  }

  public static GameRewardsViewModel_Factory create(
      Provider<FetchGameRewardsUseCase> fetchGameRewardsUseCaseProvider) {
    return new GameRewardsViewModel_Factory(fetchGameRewardsUseCaseProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold the use case.
   */
  public static GameRewardsViewModel newInstance(
      FetchGameRewardsUseCase fetchGameRewardsUseCase) {
    return new GameRewardsViewModel(fetchGameRewardsUseCase);
  }
}
