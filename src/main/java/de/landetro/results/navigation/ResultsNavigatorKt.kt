package de.landetro.results.navigation
