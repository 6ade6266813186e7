/*
 * Fetches the sound list off the main thread and hands it to the view. loadOssUrl reads the
 * address from resources, runs load on an RxJava io thread and delivers the result to
 * view.onListData on the main thread. Any exception from connecting, reading or parsing is only
 * logged, and the view gets no callback. load reads the whole response body into memory, decodes
 * it as UTF-8 and turns each array element into a MusicEntity.
 */
package com.seldelix.new_tool_14.ui.mime.main.sleep.contract;

import android.content.Context;

import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.viterbi.common.utils.LogUtil;

import doudou.zuan.zyhdzqwdx.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the sound list (a JSON array of {name, url}) from the address in R.string.sound_list_url.
 */
public class SleepMusicPresenter implements ISleepMusicPresenter {
    private final Context context;
    private final ISleepMusicView view;

    public SleepMusicPresenter(Context context, ISleepMusicView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadOssUrl() {
        String address = context.getString(R.string.sound_list_url);
        // fromCallable emits exactly one list, or an error if load throws.
        Observable.fromCallable(() -> load(address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onListData, e -> LogUtil.log("SleepMusicPresenter", "音乐列表加载失败: " + e));
    }

    private static List<MusicEntity> load(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Ten seconds each for connecting and for every read; a timeout throws and ends in the
        // error handler.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads until read returns -1, the end of the stream; the finally block disconnects even
        // when reading throws.
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONArray array = new JSONArray(out.toString("UTF-8"));
        List<MusicEntity> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // getString throws when an element lacks "name" or "url", which fails the whole load
            // instead of skipping that one item.
            list.add(new MusicEntity(item.getString("name"), item.getString("url")));
        }
        return list;
    }
}
