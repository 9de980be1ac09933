/*
 * Category row filled from JSON, holding a name and an image reference, read through getters only.
 */
package ralbetix.player.com.ralbetix.Model;

public class Categorie {
    private String nomCategorie;
    private String img;

    public String getNomCategorie() {
        return nomCategorie;
    }

    public String getImg() {
        return img;
    }
}
