/*
 * Language row filled from JSON; its id becomes the "id" extra and then the langue query value of
 * the category request.
 */
package ralbetix.player.com.ralbetix.Model;

public class Langage {
    private int id;
    private String nom;
    private String image;

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    public String getImage() {
        return image;
    }
}
