// Stand-in for the component the Firebase components runtime builds for the sticker messages (not
// served by Maven Central); it holds nothing here.
package app.repository;

public class StickerRepository {
}
