/*
 * Builds ProfileViewModel instances for Dagger from two use-case providers. The constructor only
 * stores the providers, and nothing is resolved until get() runs. create() wraps the two providers
 * in a factory, and newInstance() builds the view model directly from use cases the caller already
 * holds.
 */
package com.example.bet10.presentation.viewmodel;

import com.example.bet10.domain.use_case.UpdateProfileUseCase;
import com.example.bet10.domain.use_case.ViewProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ViewProfileUseCase> viewProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ViewProfileUseCase> viewProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.viewProfileUseCaseProvider = viewProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call resolves both providers again and constructs a fresh view model, passing the view
    // use case first and the update use case second to match the constructor.
    return newInstance(viewProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ViewProfileUseCase> viewProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new ProfileViewModel_Factory(viewProfileUseCaseProvider, updateProfileUseCaseProvider);
  }

  public static ProfileViewModel newInstance(ViewProfileUseCase viewProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase) {
    return new ProfileViewModel(viewProfileUseCase, updateProfileUseCase);
  }
}
