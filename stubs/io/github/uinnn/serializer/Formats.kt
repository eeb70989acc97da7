// Stand-in for the serializer library the project imports: its default JSON format.
package io.github.uinnn.serializer

import kotlinx.serialization.json.Json

val defaultJsonStrategyFormat = Json { ignoreUnknownKeys = true }
