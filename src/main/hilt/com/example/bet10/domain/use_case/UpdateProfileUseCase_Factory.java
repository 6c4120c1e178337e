/*
 * Produces UpdateProfileUseCase objects for Dagger, each built around a ProfileRepo taken from the
 * stored provider at get() time.
 */
package com.example.bet10.domain.use_case;

import com.example.bet10.domain.repository.ProfileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileUseCase_Factory implements Factory<UpdateProfileUseCase> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public UpdateProfileUseCase_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    return newInstance(profileRepoProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new UpdateProfileUseCase_Factory(profileRepoProvider);
  }

  /**
   * A direct constructor call with a ProfileRepo that is already resolved; get() goes through
   * here, so both paths build the use case the same way.
   */
  public static UpdateProfileUseCase newInstance(ProfileRepo profileRepo) {
    return new UpdateProfileUseCase(profileRepo);
  }
}
