/*
 * Runs GET requests asynchronously and delivers the results on the main thread. getAsyn queues the
 * call on a shared client. OkHttp runs its callback off the main thread and either passes on the
 * IOException or parses the body with Gson. The parsed result, or the error, is posted through a
 * main-looper Handler to the ResultCallback.
 */
package com.example.administrator.xmy3.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

public class OkHttpClientManager {
	/**
	 * One client shared by every request, so its connection pool and threads are reused.
	 */
	private static OkHttpClient client = new OkHttpClient();

	public static <T> void getAsyn(String url, ResultCallback<T> callback) {
		// Binds to the main looper, so onError and onResponse both run on the UI thread, whichever
		// thread calls getAsyn.
		Handler handler = new Handler(Looper.getMainLooper());
		client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				handler.post(() -> callback.onError(request, e));
			}
			@Override
			public void onResponse(Response response) throws IOException {
				// The target type is the callback's generic superclass argument, so callback must
				// directly subclass ResultCallback with a concrete type, e.g. new
				// ResultCallback<WXBean>(){}; for WXBean, the body parses into a WXBean.
				T result = new Gson().fromJson(response.body().string(), ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
				handler.post(() -> callback.onResponse(result));
			}
		});
	}

	public static abstract class ResultCallback<T> {
		public abstract void onError(Request request, Exception e);
		public abstract void onResponse(T response);
	}
}
