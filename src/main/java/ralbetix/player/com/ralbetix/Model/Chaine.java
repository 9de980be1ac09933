/*
 * Channel row filled from JSON, holding a name and an image URL, read through getters only.
 */
package ralbetix.player.com.ralbetix.Model;

public class Chaine {
    private String nomChaine;
    private String imgUrl;

    public String getNomChaine() {
        return nomChaine;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
