package ralbetix.player.com.ralbetix.Model;

/**
 * A movie or series category, read from the backend like any Categorie.
 */
public class CategorieVOD extends Categorie {
}
