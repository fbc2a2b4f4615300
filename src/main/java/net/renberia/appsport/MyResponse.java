/*
 * Generic envelope whose data field Gson fills from the JSON data key.
 */
package net.renberia.appsport;

public class MyResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
