/*
 * Gives the generated operation types their short parse and request-body forms by routing each one
 * to a single full form. A ByteString is wrapped in a Buffer and parsed as a source, and a missing
 * ScalarTypeAdapters argument becomes ScalarTypeAdapters.DEFAULT. Query and Mutation join Apollo's
 * own interfaces with these defaults, so a generated class only supplies its document, variables
 * and mapping. GraphData blocks writing response data.
 */
package app.graphql.query

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** The parse and request-body overloads every generated operation carries. */
interface OperationDefaults<D : Operation.Data, T, V : Operation.Variables> : Operation<D, T, V> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<T> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<T> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The default body sets autoPersistQueries to false and withQueryDocument to true, so the full
   * document text goes into the request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
}

interface Query<D : Operation.Data, T, V : Operation.Variables> : com.apollographql.apollo.api.Query<D, T, V>,
    OperationDefaults<D, T, V>

interface Mutation<D : Operation.Data, T, V : Operation.Variables> : com.apollographql.apollo.api.Mutation<D, T, V>,
    OperationDefaults<D, T, V>

/** Response data is only read, never written back to a normalized cache. */
interface GraphData : Operation.Data {
  /**
   * Any path that asks a GraphData for its marshaller fails at run time with this exception.
   */
  override fun marshaller(): ResponseFieldMarshaller =
      throw UnsupportedOperationException("response data is not written back")
}
