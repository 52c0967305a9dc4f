/*
 * Writes the object with a fresh Kryo through a deflate stream into memory, and reads it back
 * through an inflate stream. Registration is off, so classes need no advance registration, but
 * their names go into the bytes.
 */
package pac1.Bean;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

// A FileDataDto as Kryo bytes, deflated; deSerializeFileDataDTO is the inverse.
public class KryoCompression
{
  private static Kryo newKryo()
  {
    Kryo kryo = new Kryo();
    kryo.setRegistrationRequired(false);
    return kryo;
  }

  public byte[] serializeDTOObjectWithKryo(FileDataDto fileDataDto)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Output output = new Output(new DeflaterOutputStream(bytes));
    newKryo().writeObject(output, fileDataDto);
    // Closing flushes Kryo's buffer and finishes the deflater; the bytes are complete only after
    // this.
    output.close();
    return bytes.toByteArray();
  }

  public Object deSerializeFileDataDTO(byte[] data)
  {
    Input input = new Input(new InflaterInputStream(new ByteArrayInputStream(data)));
    try
    {
      return newKryo().readObject(input, FileDataDto.class);
    }
    finally
    {
      input.close();
    }
  }
}
