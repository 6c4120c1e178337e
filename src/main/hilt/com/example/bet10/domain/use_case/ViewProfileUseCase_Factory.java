/*
 * Makes ViewProfileUseCase objects for Dagger, each wrapping a ProfileRepo pulled from the stored
 * provider when get() runs; newInstance holds the actual constructor call.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewProfileUseCase_Factory implements Factory<ViewProfileUseCase> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public ViewProfileUseCase_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ViewProfileUseCase get() {
    // Takes the same dependency type, ProfileRepo, as UpdateProfileUseCase_Factory.
    return newInstance(profileRepoProvider.get());
  }

  public static ViewProfileUseCase_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new ViewProfileUseCase_Factory(profileRepoProvider);
  }

  public static ViewProfileUseCase newInstance(ProfileRepo profileRepo) {
    return new ViewProfileUseCase(profileRepo);
  }
}
