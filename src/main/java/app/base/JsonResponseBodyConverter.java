/*
 * Decodes a Retrofit response in two passes over one string. The first pass reads only the
 * server's code and message, and throws when the code is not "0". The second pass runs the target
 * type's TypeAdapter over the same text, and the body is closed in every case.
 */
package app.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.quavonex.shopping.net.CustomState;
import com.quavonex.shopping.net.MyException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

/**
 * 自定义返回结果的解析
 */

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // Reads the whole body at once; the stream cannot be read again after this.
            String response = value.string();
            // Every fullwidth yen sign "￥" is replaced by "¥" before both parses, so decoded data
            // holds the replaced form.
            response = response.replaceAll("￥", "¥");

            //服务器返回的code，message
            CustomState customState = gson.fromJson(response, CustomState.class);
            // A body with no code field gives null here, and the equals call below then throws
            // NullPointerException.
            String code = customState.getCode();
            //如果得到的code不等于我们约定的"0",说明服务器报错了
            if (!code.equals("0")) {
                value.close();
                throw new MyException(customState.getMsg(), code);
            }

            //服务器返回的data
            MediaType contentType = value.contentType();
            // Re-encodes with the response's declared charset, or UTF-8 when none is given, so the
            // second parse reads the same text.
            Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader isr = new InputStreamReader(bis, charset);
            //获取Json输入流
            JsonReader jsonReader = gson.newJsonReader(isr);
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
