/*
 * Serialises a request object to JSON through a Gson TypeAdapter into an in-memory buffer and
 * sends the result as an application/json UTF-8 request body.
 */
package app.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * 请求体的实际内容格式
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    /**
     * Must match the charset named in JSON_MEDIA_TYPE, because the writer below encodes with it.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T data) throws IOException {
        // The whole body is built in memory before the request is sent.
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        //获取Json输出流
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        //将data以Json格式输出到流中
        adapter.write(jsonWriter, data);
        // Closing flushes the OutputStreamWriter into the buffer; reading the buffer before this
        // could lose characters still held in the writer.
        jsonWriter.close();
        //创建RequestBody
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
