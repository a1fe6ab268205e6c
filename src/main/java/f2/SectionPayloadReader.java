/*
 * Interface with two methods, a and d: one takes a timestamp adjuster, an extractor output and a
 * TrackIdGenerator, the other a parsable byte array.
 */
package f2;

public interface SectionPayloadReader {
    void a(X0.TimestampAdjuster timestampAdjuster, z1.ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);
    void d(X0.ParsableByteArray data);
}
