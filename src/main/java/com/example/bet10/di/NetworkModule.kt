/*
 * Builds one shared networking stack: the lenient Gson converter and the logging interceptor feed
 * the OkHttp client, Retrofit is built on that client, and Retrofit generates the ApiService
 * implementation. Every provider is a @Singleton in SingletonComponent, and Dagger orders the
 * calls by their parameters, not by their order here.
 */
package com.example.bet10.di

import android.content.Context
import android.content.pm.ApplicationInfo
import com.example.bet10.data.api.ApiService
import com.example.bet10.util.Constants
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideConverterFactory(): GsonConverterFactory {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(@ApplicationContext context: Context):HttpLoggingInterceptor {
        // Bodies carry passwords, OTPs and bank details: only a debuggable build logs them.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return HttpLoggingInterceptor().setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(converterFactory: GsonConverterFactory, client: OkHttpClient):Retrofit{
        return Retrofit.Builder()
            .baseUrl(System.getProperty("bet10.base_url") ?: Constants.BASE_URL)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServices(retrofit: Retrofit):ApiService{
        return retrofit.create(ApiService::class.java)
    }
}
