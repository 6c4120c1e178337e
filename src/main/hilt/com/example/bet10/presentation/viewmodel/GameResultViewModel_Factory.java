/*
 * Builds a GameResultViewModel from a game result use case and a use case that lists all games,
 * pulling both from their providers each time get runs. The factory stores only the providers, and
 * create is a static alias for the constructor.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.GameResultUseCase;
import com.example.bet10.domain.use_case.ListAllGamesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameResultViewModel_Factory implements Factory<GameResultViewModel> {
  private final Provider<GameResultUseCase> gameResultUseCaseProvider;

  private final Provider<ListAllGamesUseCase> listAllGamesUseCaseProvider;

  public GameResultViewModel_Factory(Provider<GameResultUseCase> gameResultUseCaseProvider,
      Provider<ListAllGamesUseCase> listAllGamesUseCaseProvider) {
    this.gameResultUseCaseProvider = gameResultUseCaseProvider;
    this.listAllGamesUseCaseProvider = listAllGamesUseCaseProvider;
  }

  @Override
  public GameResultViewModel get() {
    // The result use case goes first and the game list use case second, matching the constructor
    // call in newInstance.
    return newInstance(gameResultUseCaseProvider.get(), listAllGamesUseCaseProvider.get());
  }

  public static GameResultViewModel_Factory create(
      Provider<GameResultUseCase> gameResultUseCaseProvider,
      Provider<ListAllGamesUseCase> listAllGamesUseCaseProvider) {
    return new GameResultViewModel_Factory(gameResultUseCaseProvider, listAllGamesUseCaseProvider);
  }

  /**
   * A constructor call made without any provider lookup.
   */
  public static GameResultViewModel newInstance(GameResultUseCase gameResultUseCase,
      ListAllGamesUseCase listAllGamesUseCase) {
    return new GameResultViewModel(gameResultUseCase, listAllGamesUseCase);
  }
}
