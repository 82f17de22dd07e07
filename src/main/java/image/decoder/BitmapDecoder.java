/*
 * Decodes image bytes into a Bitmap through BitmapUtil and turns both parse and I/O failures into
 * InterpreterHelper exceptions. ImageDecoderFactory uses this class as its default decoder. The
 * same class also loads an Extractor constructor by reflection and serves as a Predicate that
 * negates a Boolean.
 */
package image.decoder;

import android.graphics.Bitmap;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.lang.reflect.Constructor;

import media.bitmap.BitmapUtil;
import media.common.MediaParsingException;

import media.extractor.Extractor;
import media.extractor.ConstructorProvider;
import media.extractor.ThirdPartyDataSegments;

public final class BitmapDecoder implements DefaultArgument, ConstructorProvider, Predicate {

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] table = ThirdPartyDataSegments.table;
        // asSubclass throws ClassCastException unless the loaded class is an Extractor; a null
        // parameter-type array asks for the public no-argument constructor. ClassNotFoundException
        // is passed on to the caller when the class is absent.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
    }

    @Override
    public boolean test(Object object) {
        // Unboxes the argument and inverts it, so true gives false; a null argument throws
        // NullPointerException on unboxing.
        return !(Boolean) object;
    }

    @Override
    public final Bitmap decode(byte[] array, int length) throws InterpreterHelper {
        try {
            return BitmapUtil.decode(array, length, null, -1);
        }
        catch (MediaParsingException parsingException) {
            // The message records both the array size and the requested length, because the two
            // can differ.
            throw new InterpreterHelper("Could not decode image data with BitmapFactory. (data.length = " + array.length + ", input length = " + length + ")", parsingException, 0);
        }
        catch (IOException iOException) {
            throw new InterpreterHelper(iOException, 0);
        }
    }
}
