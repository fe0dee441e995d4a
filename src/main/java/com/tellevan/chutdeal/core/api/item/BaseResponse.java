/*
 * Gson model of the common server reply: an int code res, a message msg and a data element whose
 * shape varies from call to call. The companion helpers turn that untyped data, or a raw JSON
 * string, into a concrete type. Each call parses with a lenient JsonReader and a fresh Gson
 * instance. The static methods only forward to the companion.
 */
package com.tellevan.chutdeal.core.api.item;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;

public final class BaseResponse  {

    public static final Companion Companion = new Companion();


    public static final class Companion {

        private Companion(){}

        public final <T> T getPOJOData(JsonElement data, Class<T> classOfT) {
            // The element is written back out to JSON text and read again, so JsonElement input
            // and String input take the same parsing path.
            StringReader reader = new StringReader(data.toString());
            JsonReader jsonReader = new JsonReader(reader);
            // Lenient mode lets Gson accept looser JSON, such as unquoted names or single-quoted
            // strings, instead of throwing.
            jsonReader.setLenient(true);

            return new Gson().fromJson(jsonReader, classOfT);
        }

        public final <T> T getPOJOData(String data, Type typeOfT) {
            StringReader reader = new StringReader(data);
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(true);

            return new Gson().fromJson(jsonReader, typeOfT);
        }

    }

    @SerializedName("res")
    private int res;


    @SerializedName("msg")
    private String msg = "";


    /**
     * data 가 뭐가 올지 모름.
     */
    @SerializedName("data")
    private JsonElement data=  new JsonObject();

    public final int getRes() {
        return res;
    }

    public final void setRes(int res) {
        this.res = res;
    }

    public final String getMsg() {
       return msg;
    }

    public final void setMsg( String msg) {
        this.msg = msg;
    }

    public final JsonElement getData() {
       return this.data;
   }

   public final void setData( JsonElement data) {
       this.data = data;
    }

    public static final <T> T getPOJOData(JsonElement data, Class<T> classOfT) {
        return Companion.getPOJOData(data, classOfT);
    }

    public static final <T> T getPOJOData(String data, Type typeOfT) {
        return Companion.getPOJOData(data, typeOfT);
    }


    public BaseResponse() {
    }


}
