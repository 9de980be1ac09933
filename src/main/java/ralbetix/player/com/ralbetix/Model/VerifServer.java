/*
 * Holds the single value read from the "client" key of a JSON reply; Gson maps that key onto the
 * messsage field through SerializedName.
 */
package ralbetix.player.com.ralbetix.Model;

import com.google.gson.annotations.SerializedName;

public class VerifServer {
    @SerializedName("client")
    String messsage;

    @Override
    public String toString() {
        return "ServerUser{" +
                " messsage='" + messsage +
                '}';
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }
}
